/*
 * Fills the hooks of the shared teaching-materials screen for a teacher: the row adapter, the
 * request parameters and the video player activity.
 */
package com.yq008.partyschool.base.ui.worker.home.teachingmaterials;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ui.common.ui.teachingmaterials.TeachingMaterialsAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeTeachingMaterialsAdapter;

/**
 * 教学资料（教师）：所选班级（Intent带c_id）的资料。
 */
public class HomeTeachingMaterialsAct extends TeachingMaterialsAct<HomeTeachingMaterialsAdapter> {

    @Override
    protected HomeTeachingMaterialsAdapter newAdapter() {
        return new HomeTeachingMaterialsAdapter();
    }

    @Override
    protected void addListParams(ParamsString params) {
        // The class id comes from the c_id extra of the starting Intent; without that extra the
        // value is null. The teacher's id is sent as p_id.
        params.add("c_id", getIntent().getStringExtra("c_id"));
        params.add("p_id", user.id);
    }

    @Override
    protected Class<?> videoPlayAct() {
        return HomeTeachingMaterialsVideoPlayAct.class;
    }
}
