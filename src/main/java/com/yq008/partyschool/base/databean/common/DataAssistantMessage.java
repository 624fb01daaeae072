/*
 * Holds a list of message entries behind private getData and setData accessors. Each DataBean
 * exposes most fields both as public fields and through getter and setter pairs, so either path
 * reads the same value.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAssistantMessage extends BaseBean {

	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * Static nested, so entries can be created directly; every string field defaults to null.
	 */
	public static class DataBean {
		/**
		 * me_id : 3
		 * me_type : 1
		 * me_send_time : 1480486087
		 * mc_type : 4
		 * mc_style : 1
		 * mc_title : 聚是一团火
		 * mc_content : 聚是一团火聚是一团火聚是一团火聚是一团火聚是一团火
		 * mc_remark : 事件
		 * mc_turn_type : 2
		 * mc_turn_url :
		 * mc_key : 康定市
		 */

		public String me_id;
		public String me_type;
		public String me_send_time;
		public String mc_type;
		public String mc_style;
		public String mc_title;
		public String mc_content;
		public String mc_remark;
		/**
		 * Not in the sample above; it has accessor methods like the other string fields.
		 */
		public String mc_image;
		public String mc_turn_type;
		public String mc_turn_url;
		/**
		 * The only private field of DataBean, so it can be read or changed only through getMc_key
		 * and setMc_key.
		 */
		private String mc_key;
		/**
		 * Has no getter or setter and is reachable only as a public field.
		 */
		public String mc_icon;
		/**
		 * A long, unlike the string me_send_time, and absent from the sample; it has no accessors
		 * and stays 0 until assigned.
		 */
		public long timestamp;

		public String getMe_id() {
			return me_id;
		}

		public void setMe_id(String me_id) {
			this.me_id = me_id;
		}

		public String getMe_type() {
			return me_type;
		}

		public void setMe_type(String me_type) {
			this.me_type = me_type;
		}

		public String getMe_send_time() {
			return me_send_time;
		}

		public void setMe_send_time(String me_send_time) {
			this.me_send_time = me_send_time;
		}

		public String getMc_type() {
			return mc_type;
		}

		public void setMc_type(String mc_type) {
			this.mc_type = mc_type;
		}

		public String getMc_style() {
			return mc_style;
		}

		public void setMc_style(String mc_style) {
			this.mc_style = mc_style;
		}

		public String getMc_title() {
			return mc_title;
		}

		public void setMc_title(String mc_title) {
			this.mc_title = mc_title;
		}

		public String getMc_content() {
			return mc_content;
		}

		public void setMc_content(String mc_content) {
			this.mc_content = mc_content;
		}

		public String getMc_remark() {
			return mc_remark;
		}

		public void setMc_remark(String mc_remark) {
			this.mc_remark = mc_remark;
		}

		public String getMc_image() {
			return mc_image;
		}

		public void setMc_image(String mc_image) {
			this.mc_image = mc_image;
		}

		public String getMc_turn_type() {
			return mc_turn_type;
		}

		public void setMc_turn_type(String mc_turn_type) {
			this.mc_turn_type = mc_turn_type;
		}

		public String getMc_turn_url() {
			return mc_turn_url;
		}

		public void setMc_turn_url(String mc_turn_url) {
			this.mc_turn_url = mc_turn_url;
		}

		public String getMc_key() {
			return mc_key;
		}

		public void setMc_key(String mc_key) {
			this.mc_key = mc_key;
		}
	}
}
