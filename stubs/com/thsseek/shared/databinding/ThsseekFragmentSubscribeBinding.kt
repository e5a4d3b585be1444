// Stand-in for the view binding that the maker's library generates for its subscribe layout
// (layout/thsseek_fragment_subscribe).
package com.thsseek.shared.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.lvxingetch.count.R

/**
 * Generated bindings are made through static bind or inflate, with a private constructor.
 */
class ThsseekFragmentSubscribeBinding(val root: View) {
    val tvRestore: TextView = ViewCompat.requireViewById(root, R.id.tv_restore)
    val tvPrice: TextView = ViewCompat.requireViewById(root, R.id.tv_price)
    val tvDescription: TextView = ViewCompat.requireViewById(root, R.id.tv_description)
    val btnPay: Button = ViewCompat.requireViewById(root, R.id.btn_pay)
    val tvMemberAgreement: TextView = ViewCompat.requireViewById(root, R.id.tv_member_agreement)
}
