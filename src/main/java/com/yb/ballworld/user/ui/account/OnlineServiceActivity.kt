/*
 * Shows the service contact rows, QQ and email. Their values come from preferences: a row is
 * hidden when its value is empty, and otherwise its text is replaced by the value. The title bar
 * closes the screen on action 1 or 2.
 */
package com.yb.ballworld.user.ui.account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.utils.TextUtils
import com.belnevio.sports.PrefsUtils
import com.gyf.immersionbar.ImmersionBar
import com.yb.ballworld.common.base.SystemBarActivity
import com.yb.ballworld.common.widget.CommonTitleBar
import com.yb.ballworld.user.R

class OnlineServiceActivity : SystemBarActivity() {

    /**
     * Assigned in initView and read with !! by bindEvent and getCommonTitleBar, so those fail
     * unless initView has run first.
     */
    private var commonTitleBar: CommonTitleBar? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnlineServiceActivity::class.java))
        }
    }

    override fun getLayoutId(): Int=R.layout.activity_online_service

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .init()
    }

    override fun bindEvent() {
        // Actions 1 and 2 both finish the activity, and every other action is ignored.
        commonTitleBar!!.setListener { view, action, extra ->
            if (action == 2 || action == 1) {
                finish()
            }
        }
    }

    override fun getCommonTitleBar(): CommonTitleBar {
        return commonTitleBar!!
    }

    override fun initData() {

    }

    override fun initView() {
        commonTitleBar =findViewById(R.id.commonTitleBar)
        // Each !! throws if the layout lacks the matching id.
        val tvQq:TextView =findViewById<TextView>(R.id.tv_qq)!!
        val tvEmail:TextView =findViewById<TextView>(R.id.tv_email)!!
        val flQq:FrameLayout =findViewById<FrameLayout>(R.id.fl_qq)!!
        val flMail:FrameLayout =findViewById<FrameLayout>(R.id.fl_mail)!!
        // An empty default means a missing key hides its row, just like an empty stored value.
        val qqService = PrefsUtils.getString("SP_QQ_SERVICE", "")
        val emailService = PrefsUtils.getString("SP_EMAIL_SERVICE", "")
        flQq.visibility = if (TextUtils.isEmpty(qqService)) View.GONE else View.VISIBLE
        flMail.visibility = if (TextUtils.isEmpty(emailService)) View.GONE else View.VISIBLE
        // When the value is empty, the layout's own text is kept, though the row is already
        // hidden.
        tvQq.text = if (TextUtils.isEmpty(qqService)) tvQq.getText() else qqService
        tvEmail.text = if (TextUtils.isEmpty(emailService)) tvEmail.getText() else emailService
    }

}
