/*
 * Requests the skin list through SkinManager's download callback and publishes the outcome as a
 * Resource2 on mSkinLd for the activity to observe. A failure posts an error with a fallback
 * message. A success builds a list that starts with a locally made default skin, appends the
 * parsed entries, and marks exactly one entry selected, based on the saved skin.
 */
package com.yb.ballworld.user.ui.account.activity.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.belnevio.sports.JsonUtils2
import com.belnevio.sports.Resource2
import com.belnevio.sports.SkinInfo
import com.belnevio.sports.AppContext
import com.yb.ballworld.common.base.BaseViewModel
import com.yb.ballworld.common.callback.LifecycleCallback
import com.yb.ballworld.skin.SkinManager
import com.yb.ballworld.user.R

class SkinManagerVm(application: Application) : BaseViewModel(application) {
    val mSkinLd = MutableLiveData<Resource2<List<SkinInfo>>>()

    /**
     * The default entry is flagged isHidden, which the activity treats as a request to reset the
     * skin.
     */
    private fun createDefaultBean(): SkinInfo {
        val d = SkinInfo()
        d.showName = "高贵-典雅蓝"
        d.skinName = "高贵-典雅蓝"
        d.isHidden = true
        d.id = 9999
        return d
    }

    fun httpSkinListInfo() {
        // Each call registers a new LifecycleCallback tied to getOwner(); results come back only
        // through onFailed or onSuccess below.
        SkinManager.getInstance().setDownloadCallback(object :
            LifecycleCallback<String>(getOwner()) {
            override fun onFailed(status: Int, errMsg: String) {
                val wl = Resource2<List<SkinInfo>>()
                // An empty errMsg is replaced by the connect-fail string resource, so the error
                // page always has text.
                wl.setError(
                    status,
                    if (TextUtils.isEmpty(errMsg)) AppContext.getString(R.string.user_net_error_connect_fail) else errMsg
                )
                // postValue works from any thread; observers receive the value on the main thread.
                mSkinLd.postValue(wl)
            }

            override fun onSuccess(s: String?) {
                val personalSkinInfo = SkinManager.getInstance().getSavedSkinInfo()
                val list: MutableList<SkinInfo> = mutableListOf()
                // The default skin sits at index 0, which is the fallback target in both branches
                // below.
                list.add(0, createDefaultBean())
                if (s != null) {
                    val skinInfoList = JsonUtils2.parseList(s, SkinInfo::class.java)
                    list.addAll(skinInfoList)
                    // restore the saved selection, falling back to the default skin
                    if (personalSkinInfo != null && personalSkinInfo.isOpen) {
                        for (skinInfo in list) {
                            // A saved skin counts only if it is both selected and open; for
                            // example, a saved id of 5 marks the list entry with id 5.
                            if (skinInfo.id == personalSkinInfo.id && personalSkinInfo.isSelected && personalSkinInfo.isOpen) {
                                skinInfo.isSelected = true
                            }
                        }

                        // This is null when the saved id is not in the list, for example if the
                        // server no longer returns that skin.
                        val isSelected = list.firstOrNull { it.isSelected }

                        if (isSelected == null) {
                            list[0].isSelected = true
                        }

                    } else {
                        // With no saved skin, or a saved skin that is not open, the default is
                        // selected.
                        list[0].isSelected = true
                    }

                    val wl = Resource2<List<SkinInfo>>()
                    wl.data = list
                    mSkinLd.postValue(wl)
                }
            }
        })
    }
}
