/*
 * Fills the hooks of the shared teaching-materials screen for a student: the row adapter, the
 * request parameters and the activity that plays videos.
 */
package com.yq008.partyschool.base.ui.student.home.teachingmaterials;

import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ui.common.ui.teachingmaterials.TeachingMaterialsAct;
import com.yq008.partyschool.base.ui.student.home.adapters.HomeTeachingMaterialsAdapter;

/**
 * 教学资料（学员）：本班的资料。
 */
public class HomeTeachingMaterialsAct extends TeachingMaterialsAct<HomeTeachingMaterialsAdapter> {

    @Override
    protected HomeTeachingMaterialsAdapter newAdapter() {
        return new HomeTeachingMaterialsAdapter();
    }

    @Override
    protected void addListParams(ParamsString params) {
        // The class id comes from the logged-in student, and the user id is sent as s_id, not as
        // p_id.
        params.add("c_id", student.classId);
        params.add("s_id", user.id);
    }

    @Override
    protected Class<?> videoPlayAct() {
        return HomeTeachingMaterialsVideoPlayAct.class;
    }
}
