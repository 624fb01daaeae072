/*
 * Root registry for this module: it maps the group name "office" to the class whose loadInto
 * supplies that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$moduleoffice implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the group string stored in each of that class's entries.
    routes.put("office", ARouter$$Group$$office.class);
  }
}
