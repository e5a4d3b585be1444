// Stand-in for UMeng's OAID callback interface (com.umeng.commonsdk.listener.OnGetOaidListener).
package com.umeng.commonsdk.listener

fun interface OnGetOaidListener {
    fun onGetOaid(oaid: String?)
}
