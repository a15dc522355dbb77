package com.lorlarix.qnxy.juhe.zendanix;

/** Application's resource identifiers */
public final class R {
	public final static class attr {
	}
	public final static class drawable {
		public final static int btn_close=0x7F020000;
		public final static int demo_zendanix_simple_ic_launcher=0x7F020001;
		public final static int ic_launcher=0x7F020002;
		public final static int icon=0x7F020003;
		public final static int ui_ad=0x7F020004;
	}
	public final static class id {
		public final static int exit=0x7F050004;
		public final static int float_button=0x7F050003;
		public final static int image_ad=0x7F050005;
		public final static int image_close=0x7F050006;
		public final static int login=0x7F050000;
		public final static int logout=0x7F050002;
		public final static int password=0x7F050009;
		public final static int pay=0x7F050001;
		public final static int tips=0x7F05000B;
		public final static int txt_password=0x7F05000A;
		public final static int txt_username=0x7F050008;
		public final static int username=0x7F050007;
	}
	public final static class layout {
		public final static int demo_zendanix_simple_main=0x7F030000;
		public final static int main=0x7F030001;
		public final static int plugin_ads=0x7F030002;
		public final static int plugin_login=0x7F030003;
	}
	public final static class string {
		public final static int app_name=0x7F040016;
		public final static int demo_zendanix_simple_app_name=0x7F040000;
		public final static int plugin_accountSwitch=0x7F040012;
		public final static int plugin_achievement=0x7F040009;
		public final static int plugin_antiAddictionQuery=0x7F04000E;
		public final static int plugin_cancel=0x7F040005;
		public final static int plugin_center=0x7F04000A;
		public final static int plugin_exit=0x7F04000F;
		public final static int plugin_hideTool=0x7F04000C;
		public final static int plugin_login=0x7F040004;
		public final static int plugin_login_account=0x7F040002;
		public final static int plugin_login_password=0x7F040003;
		public final static int plugin_login_title=0x7F040001;
		public final static int plugin_logout=0x7F040013;
		public final static int plugin_pause=0x7F040010;
		public final static int plugin_pay=0x7F040007;
		public final static int plugin_pay_content=0x7F040006;
		public final static int plugin_rank=0x7F040008;
		public final static int plugin_realNameRegister=0x7F04000D;
		public final static int plugin_showTool=0x7F04000B;
		public final static int plugin_submitLoginGameRole=0x7F040014;
		public final static int plugin_sure=0x7F040011;
		public final static int plugin_tips=0x7F040015;
	}
}
