/*
 * Click callback for a text span, passing an integer id to the handler.
 */
package com.yq008.partyschool.base.spannable;

public interface ISpanClick {
	public abstract void onClick(int id);
}
