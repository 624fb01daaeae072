/*
 * Base activity variant whose isAddBackButton returns true, so each screen gets a back button.
 */
package com.yq008.partyschool.base.ab;

public abstract class AbBackActivity extends AbActivity{
    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
