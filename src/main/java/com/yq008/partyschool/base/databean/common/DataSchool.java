/*
 * Plain school record shared as the data of DataSchoolDefeat and DataSchoolSelect.
 */
package com.yq008.partyschool.base.databean.common;

public class DataSchool {

	/**
	 * s_id : 96
	 * s_studentdataway : 1
	 */

	public String s_id;
	public String s_name;
	public String s_serverurl;
	public int s_studentdataway;
}
