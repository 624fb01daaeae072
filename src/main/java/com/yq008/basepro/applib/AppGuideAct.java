/*
 * Base guide page. onCreate collects the guide pictures whose files still exist, then records that
 * the guide was shown for the current version code and marks those pictures as shown. AppLaunchAct
 * reads these same records to decide whether the guide appears again. setGuideView pages the
 * subclass's views in a ViewPager.
 */
package com.yq008.basepro.applib;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.db.bean.TBGuide;
import com.yq008.basepro.applib.db.bean.TBGuidePic;
import com.yq008.basepro.applib.db.dao.GuideDao;
import com.yq008.basepro.applib.db.dao.GuidePicDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 引导页基类：记下本版本已显示过引导页，提供SD卡引导图片和翻页控件。
 */
public abstract class AppGuideAct extends AppActivity {
    /**
     * SD卡上的引导图片（文件存在的）
     */
    protected List<TBGuidePic> guidePics = new ArrayList<>();

    /**
     * 关闭引导页时调用
     */
    public abstract void onOpenActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GuidePicDao picDao = new GuidePicDao();
        // Filled before super.onCreate, so setContentView(), setTitle() and the other hooks that
        // AppActivity.onCreate calls can already use guidePics and hasSDPic().
        for (TBGuidePic pic : picDao.queryAllData()) {
            if (pic.path != null && new File(pic.path).exists()) {
                guidePics.add(pic);
            }
        }
        super.onCreate(savedInstanceState);
        GuideDao guideDao = new GuideDao();
        TBGuide guide = guideDao.queryForFirst();
        // Only the first row is kept, and a new one is created when none is stored. For example,
        // with version 3 stored and 4 installed, AppLaunchAct saw 3 < 4 and showed the guide.
        // Saving 4 here makes the next launch skip it.
        if (guide == null) guide = new TBGuide();
        guide.versionCode = AppLaunchAct.getVersionCode(this);
        guideDao.save(guide);
        // Only pictures whose files exist are marked shown. Rows whose files are missing keep
        // isShowed false.
        for (TBGuidePic pic : guidePics) {
            pic.isShowed = true;
            picDao.save(pic);
        }
    }

    public boolean hasSDPic() {
        return guidePics != null && !guidePics.isEmpty();
    }

    /**
     * 把引导页面放进ViewPager
     */
    public void setGuideView(ViewPager pager, final List<View> views) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pages are the given views themselves, so a view must have no other parent
                // when its page is instantiated.
                View v = views.get(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public String setTitle() {
        return null;
    }
}
