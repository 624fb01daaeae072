/*
 * Serializable subclass of BaseBean that adds no fields of its own.
 */
package com.yq008.partyschool.base.ui.worker.my.model;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;

public class ChangeClassBean extends BaseBean implements Serializable {

}
