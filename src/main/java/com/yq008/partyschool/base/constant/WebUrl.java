/*
 * Declares the WebUrl class with no fields or methods, so it carries no values or behavior.
 */
package com.yq008.partyschool.base.constant;

public class WebUrl {
}
