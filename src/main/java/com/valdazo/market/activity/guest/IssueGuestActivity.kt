/*
 * Lets the user write text and attach up to five images, then publish; images are picked from the
 * gallery, uploaded one by one, and their returned URLs are shown in a four-column grid. imgList
 * holds the image URLs as Strings plus at most one Boolean true, which is the add tile kept at the
 * end of the list while fewer than five images exist. Every change to the list goes back through
 * checkButton, so the publish button tracks both the text and the image count. initView
 * initialises the upload helper before building the grid.
 */
package com.valdazo.market.activity.guest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import core.media.engine.image.glide.GlideImageEngine

import cc.shinichi.library.ImagePreview

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valdazo.market.R
import com.valdazo.market.adapter.ImageAdapter
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityIssueGuestBinding
import com.valdazo.market.ext.hideLoading
import com.valdazo.market.ext.showLoading
import com.valdazo.market.help.glide.ImageCompressEngine
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.OssUploadImage

import java.util.ArrayList

class IssueGuestActivity :
    BaseVMBActivity<GuestDetailViewModel, ActivityIssueGuestBinding>(R.layout.activity_issue_guest) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, IssueGuestActivity::class.java))
        }
    }

    /**
     * A single adapter instance, created on first use in initRecycle and shared by every list
     * update.
     */
    private val mImgAdapter: ImageAdapter by lazy {
        ImageAdapter()
    }

    /**
     * Mixed list: String entries are uploaded image URLs and a Boolean entry is the add tile, so
     * sizes and lookups must filter by type.
     */
    private var imgList: MutableList<Any> = mutableListOf()

    /**
     * 检查是否可以发布内容
     */
    private fun checkButton() {
        // The publish button is enabled only when the text is not blank and at least one image URL
        // exists; otherwise it is dimmed to half opacity.
        val content: String = mBinding.etContent.text.toString()
        if (content.trim() == "" || getImgListSize() <= 0) {
            mBinding.tvIssueGuest.apply {
                isEnabled = false
                alpha = 0.5f
            }
        } else {
            mBinding.tvIssueGuest.apply {
                isEnabled = true
                alpha = 1F
            }
        }
    }

    /***
     *  检查是否需要插入添加图片的按钮
     */
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        return getImgListSize() < 5
    }

    /***
     *  检查是否需要将添加的加号移除掉
     */
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        return getImgListSize() >= 5
    }

    /**
     * Counts only URLs, so the add tile never counts toward the five-image limit.
     */
    private fun getImgListSize() = imgList.filterIsInstance<String>().size

    private fun initRecycle() {
        mBinding.rvGuestImg.layoutManager = GridLayoutManager(this, 4)
        mImgAdapter.addChildClickViewIds(R.id.iv_img_close)
        mImgAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position]
            when (item) {
                is Boolean -> {
                    // The picker limit is the room left, e.g. with three images the user may pick
                    // two more.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.createEngine())
                        .setCompressEngine(ImageCompressEngine())
                        .setMaxSelectNum(5 - getImgListSize())
                        .forResult(object :
                            OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                showLoading()
                                // Media without a real path is skipped; each remaining file is
                                // uploaded separately, and the success callback is switched to the
                                // UI thread before it touches the list.
                                for (media: LocalMedia? in result) {
                                    val path = media?.realPath
                                    if (path == null)
                                        continue
                                    OssUploadImage().uploadImage(
                                        "feedback",
                                        path,
                                        object : OssUploadImage.UploadSuccessListener {
                                            override fun uploadSuccess(picUrl: String) {
                                                runOnUiThread {
                                                    insertLocalPic(picUrl)
                                                }
                                            }
                                        })
                                }
                                // Runs as soon as the loop has started every upload, not when the
                                // success callbacks arrive.
                                hideLoading()
                            }

                            override fun onCancel() {
                                hideLoading()
                            }
                        })
                }
                else -> {
                    // 预览
                    val previewUrl = imgList.filterIsInstance<String>()
                    // The adapter position is used as the preview index, which matches the
                    // URL-only list because the add tile always sits after every image.
                    ImagePreview.getInstance()
                        .setContext(this)
                        .setIndex(position) //索引位置
                        .setImageList(previewUrl)  //数据源
                        .setShowDownButton(false) //隐藏下载按钮。
                        .start()  //开启预览
                }
            }
        }

        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            // The tapped item is looked up by value in imgList, so if the same URL appears twice,
            // the first copy is removed.
            val removeIndex = imgList.indexOf(item)
            imgList.removeAt(removeIndex)
            mImgAdapter.notifyItemRemoved(position)
            // 如果图片数量少于5 再将添加按钮加进去
            if (checkIfNeedInsertCanAddImg()) {
                insertCanAddImg()
            }
            checkButton()
        }
        mBinding.rvGuestImg.adapter = mImgAdapter
        // The add tile is inserted before the list is handed to the adapter, so the grid starts
        // with that tile alone.
        insertCanAddImg()
        mImgAdapter.setNewInstance(imgList)
    }

    /**
     * 尝试将添加按钮加入到列表
     */
    private fun insertCanAddImg() {
        // Returns early if a tile already exists, so the list never holds two of them; otherwise
        // the tile is appended at the end.
        val imgAddList = imgList.filter { it is Boolean }
        if (!imgAddList.isNullOrEmpty()) return
        imgList.add(imgList.size, true)
        mImgAdapter.notifyItemInserted(imgList.size - 1)
    }

    /**
     * 添加上传到OSS的文件
     */
    fun insertLocalPic(picUrl: String) {
        if (picUrl.isEmpty()) return
        // Inserts just before the last entry, which is the add tile, e.g. [u1, u2, u3, true]
        // becomes [u1, u2, u3, u4, true], and the fifth URL then removes the tile.
        imgList.add(imgList.size - 1, picUrl)

        // 如果图片总数大于等于5的话 那么最后一个添加的按钮就需要移除掉
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        mImgAdapter.notifyDataSetChanged()
        checkButton()
    }

    /**
     *  移除添加图片的图标
     */
    private fun removeCanAddImg() {
        // Only the last entry is checked, and it is removed only if it is the Boolean tile.
        val removeIndex = imgList.size - 1
        val item = mImgAdapter.data[removeIndex]
        if (item is Boolean) {
            try {
                imgList.remove(item)
                mImgAdapter.notifyItemRemoved(removeIndex)
                checkButton()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            titleLayout.setTitleText("游戏周边发布")
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Blank text shows 0; any other text shows its full length with spaces
                    // included, e.g. "  a " shows 4.
                    if (s.toString().isBlank()) {
                        mBinding.tvContentNum.text = "0"
                    } else {
                        mBinding.tvContentNum.text = s.toString().length.toString()
                    }
                    checkButton()
                }
            })

            tvIssueGuest.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showLoading()
                    // Shows loading for 500 ms, then opens the success screen and closes this one;
                    // the typed text and URLs are not passed along.
                    Handler().postDelayed({
                        hideLoading()
                        GuestSuccessActivity.launch(this@IssueGuestActivity)
                        finish()
                    }, 500)
                }
            })
        }
        OssUploadImage().initOss()
        initRecycle()
        checkButton()
    }
}
