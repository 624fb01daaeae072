/*
 * Callback a fragment uses to report that it was popped, handing an integer request code to
 * whoever listens.
 */
package com.yq008.partyschool.base.listenter;

public interface FragmentBackListener  {
    void onFragmentPop(int requestcode);
}
