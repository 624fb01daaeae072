/*
 * Data-binding base activity whose isAddBackButton returns true, so each screen gets a back
 * button.
 */
package com.yq008.partyschool.base.ab;

public abstract class AbBackBindingActivity<LT> extends AbBindingAct<LT> {
    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
