/*
 * A GIF image view that follows skin changes. Two helpers read the background and image resource
 * attributes at construction and reapply them when applySkin is called. The resource setters
 * record new ids with the helpers, so later skin changes use them.
 */
package com.yb.ballworld.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.belnevio.sports.SkinBackgroundHelper
import com.belnevio.sports.SkinImageHelper
import com.belnevio.sports.Skinnable
import pl.droidsonroids.gif.GifImageView

class GifSkinImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GifImageView(context, attrs, defStyleAttr),Skinnable {

    private var backgroundSkinHelper: SkinBackgroundHelper? = null
    private var imageSkinHelper: SkinImageHelper? = null

    init {
        initSkinHelpers(context, attrs, defStyleAttr)
    }

    /**
     * The helpers are created in init, so they are set by the time applySkin can run.
     */
    override fun applySkin() {
        backgroundSkinHelper?.applySkinBackground()
        imageSkinHelper?.applySkin()
    }

    /**
     * A repeat call replaces both helpers with fresh ones built from the given attributes.
     */
    fun initSkinHelpers(context: Context,attrs: AttributeSet?, defStyleAttr: Int) {
        backgroundSkinHelper = SkinBackgroundHelper(this).apply {
            loadAttributes(attrs, defStyleAttr)
        }
        imageSkinHelper = SkinImageHelper(this).apply {
            loadFromAttributes(attrs, defStyleAttr)
        }
    }


    /**
     * super shows the new background now, and the helper keeps the id for the next applySkin.
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
        backgroundSkinHelper?.setBackgroundResId(resId)
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        // The id goes only to imageSkinHelper, which records it as the source for applySkin.
        imageSkinHelper?.setSrcResId(resId)
    }


}
