/*
 * Reads a player's role details from a JSON string and passes them as a RoleInfo to GameMethod's
 * saveRoleInfo. The work is posted to the activity's UI thread, so handle returns an empty string
 * before it runs.
 */
package org.cocos2dx.lua;

import android.util.Log;

import mobi.zendanix.integrate.game.RoleInfo;
import mobi.zendanix.integrate.game.method.GameMethod;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements IHandler {

	@Override
	public String handle(final AppInterface app, final String fun, final String arg, final String key)
			throws Exception {
		
		Log.e("amz","SendUserInfo");
		
		// Because the work is queued here, the caller cannot learn whether saving succeeded.
		app._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
					
				try {
					Log.e("==============","saveRoleInfo_start");
					Log.e("==============",arg);
					 // getString throws if any of the eight keys is missing, so one absent field
					 // skips the whole save.
					 JSONObject json_obj=new JSONObject(arg);
					 String area = json_obj.getString("area");
					 String sociaty = json_obj.getString("guild");
					 String vip = json_obj.getString("vip");
					 String roleName = json_obj.getString("roleName");
					 String roleId = json_obj.getString("roleId");
					 String roleLevel = json_obj.getString("level");
					 String areaid = json_obj.getString("serverid");
					 String roleCTime = json_obj.getString("roleCTime");//角色创建时间
					 RoleInfo roleInfo = new RoleInfo();  
					 // The creation time travels in the ext info slot.
					 roleInfo.setExtInfo(roleCTime);				 
					 roleInfo.setRoleId(roleId);  
					 roleInfo.setRoleName(roleName);  
					 roleInfo.setArea(area);  
					 roleInfo.setSociaty(sociaty);  
					 roleInfo.setVip(vip);  
					 roleInfo.setLevel(roleLevel);  
					 roleInfo.setAreaId(areaid);
					 GameMethod.getInstance().saveRoleInfo(AppInterface.getActivity(), roleInfo);  
					 Log.e("==============","saveRoleInfo_end");
						
				} catch (JSONException e) {
					// A parse failure is only printed and is never reported to the caller.
					e.printStackTrace();
				}
					
				
			}
		});
		return "";
	}
}
