/*
 * Maps the share type radio selection to a social app on the share view model; checked ids other
 * than the Facebook and Instagram buttons leave the current choice unchanged.
 */
package com.elnotor.ui.share

import android.widget.RadioGroup
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_socialshare.SocialShareApp

class ShareTypeCheckedListener(
    private val fragment: ShareTypeFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radiogroup: RadioGroup?, checkedId: Int) {

        val vm = fragment.shareViewModel

        when (checkedId) {

            R.id.btn_facebook -> {
                vm.selectShareApp(SocialShareApp.FACEBOOK)
            }
            R.id.btn_instargam -> {
                vm.selectShareApp(SocialShareApp.INSTAGRAM)
            }

        }

    }
}
