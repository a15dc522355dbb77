package mobi.zendanix.integrate.game;

/**
 * 角色信息
 * 
 */
public class RoleInfo {

	/** 角色ID */
	private String roleId;

	/** 角色名 */
	private String roleName;

	/** 大区ID */
	private String areaId;

	/** 大区名 */
	private String area;

	/** 公会 */
	private String sociaty;

	/** VIP等级 */
	private String vip;

	/** 等级 */
	private String level;

	/** 扩展信息(角色创建时间) */
	private String extInfo;

	/**
	 * 获取角色ID
	 * 
	 * @return 角色ID
	 */
	public String getRoleId() {
		// All role fields are plain text, and none is checked for null or format here.
		return roleId;
	}

	/**
	 * 设置角色ID
	 * 
	 * @param roleId
	 *            角色ID
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * 获取角色名
	 * 
	 * @return 角色名
	 */
	public String getRoleName() {
		return roleName;
	}

	/**
	 * 设置角色名
	 * 
	 * @param roleName
	 *            角色名
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	/**
	 * 获取大区ID
	 * 
	 * @return 大区ID
	 */
	public String getAreaId() {
		return areaId;
	}

	/**
	 * 设置大区ID
	 * 
	 * @param areaId
	 *            大区ID
	 */
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	/**
	 * 获取大区名
	 * 
	 * @return 大区名
	 */
	public String getArea() {
		return area;
	}

	/**
	 * 设置大区名
	 * 
	 * @param area
	 *            大区名
	 */
	public void setArea(String area) {
		this.area = area;
	}

	/**
	 * 设置公会
	 * 
	 * @param sociaty
	 *            公会
	 */
	public void setSociaty(String sociaty) {
		this.sociaty = sociaty;
	}

	/**
	 * 设置VIP等级
	 * 
	 * @param vip
	 *            VIP等级
	 */
	public void setVip(String vip) {
		this.vip = vip;
	}

	/**
	 * 获取等级
	 * 
	 * @return 等级
	 */
	public String getLevel() {
		// Level is kept as text, so numeric levels must be formatted by the caller.
		return level;
	}

	/**
	 * 设置等级
	 * 
	 * @param level
	 *            等级
	 */
	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * 获取扩展信息(角色创建时间)
	 * 
	 * @return 扩展信息(角色创建时间)
	 */
	public String getExtInfo() {
		// Holds the role creation time as text. No date format is enforced here.
		return extInfo;
	}

	/**
	 * 设置扩展信息(角色创建时间)
	 * 
	 * @param extInfo
	 *            扩展信息(角色创建时间)
	 */
	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

}
