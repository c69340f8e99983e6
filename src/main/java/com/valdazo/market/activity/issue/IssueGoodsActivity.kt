/*
 * Runs the form for publishing a goods listing: three text fields plus up to five uploaded images,
 * with the publish button enabled only when the form is complete. imgList is the single list
 * behind the image grid. It holds uploaded image URLs as Strings, plus at most one Boolean entry
 * that draws the add tile after them. Picking images from the gallery uploads each one through
 * OssUploadImage and appends the returned URL through insertLocalPic. Removing a thumbnail puts
 * the add tile back. Every text or image change ends in checkButton, which keeps the publish
 * button's enabled state current.
 */
package com.valdazo.market.activity.issue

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
import com.valdazo.market.databinding.ActivityIssueGoodsBinding
import com.valdazo.market.ext.hideLoading
import com.valdazo.market.ext.showLoading
import com.valdazo.market.help.glide.ImageCompressEngine
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.OssUploadImage

class IssueGoodsActivity : BaseVMBActivity<IssueViewModel, ActivityIssueGoodsBinding>(R.layout.activity_issue_goods) {

    private val mImgAdapter: ImageAdapter by lazy { ImageAdapter() }

    /**
     * This list is also handed to the adapter by setNewInstance, so adapter positions and list
     * indices are expected to match.
     */
    private var imgList: MutableList<Any> = mutableListOf()

    companion object {
        // The type string is shown in tvTypeName when the activity starts, and it is skipped if
        // the extra is missing.
        fun launch(context: Context, type: String) {
            val intent = Intent(context, IssueGoodsActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The button is enabled at full opacity only when all three trimmed fields are non-blank and
     * at least one image URL exists; otherwise it is disabled at half opacity.
     */
    private fun checkButton() = with(mBinding) {
        val title = etGoodsTitle.text.trim()
        val lightPoint = etGoodsLightPoint.text.trim()
        val desc = etGoodsDesc.text.trim()
        if (title.isNotBlank() && lightPoint.isNotBlank() && desc.isNotBlank() && imgListSize > 0) {
            tvIssue.apply {
                this.isEnabled = true
                this.alpha = 1f
            }
        } else {
            tvIssue.apply {
                this.isEnabled = false
                this.alpha = 0.5f
            }
        }
        Unit
    }

    /**
     * Five is the image cap: the add tile should be shown while fewer than five URLs exist.
     */
    private fun checkIfNeedInsertCanAddImg(): Boolean {
        return imgListSize < 5
    }

    /**
     * At five URLs the add tile must go, so no sixth image can be picked.
     */
    private fun checkIfNeedToRemoveAddImg(): Boolean {
        return imgListSize >= 5
    }

    /**
     * Only String entries count, so the Boolean tile is excluded: for example, [a, b, true] gives
     * 2.
     */
    private val imgListSize: Int
        get() = imgList.filterIsInstance<String>().size

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            titleLayout.setTitleText("游戏周边发布")
            intent?.apply {
                getStringExtra("type")?.let { tvTypeName.text = it }
            }
            tvIssue.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showLoading()
                    // Publishing shows the loading view, hides it after a 200 ms delay, opens
                    // IssueSuccessActivity and closes this screen.
                    Handler().postDelayed(Runnable {
                        runOnUiThread {
                            hideLoading()
                            IssueSuccessActivity.launch(this@IssueGoodsActivity)
                            finish()
                        }
                    }, 200)
                }
            })
        }
        // The OSS client is set up here, before any image can be picked and uploaded.
        OssUploadImage().initOss()
        initEditListener()
        initRecycle()
        // This sets the initial state, which is a disabled button because the fields are empty and
        // no images exist.
        checkButton()
    }

    private fun initEditListener() {
        with(mBinding) {
            etGoodsTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The counter shows the untrimmed length, but shows 0 when the text is only
                // whitespace: for example, "  ab" shows 4 and "   " shows 0.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isBlank()) {
                        tvTitleNum.text = "0"
                    } else {
                        tvTitleNum.text = s.toString().length.toString()
                    }
                    checkButton()
                }
            })
            etGoodsLightPoint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isBlank()) {
                        tvLightPointNum.text = "0"
                    } else {
                        tvLightPointNum.text = s.toString().length.toString()
                    }
                    checkButton()
                }
            })
            etGoodsDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isBlank()) {
                        tvDescNum.text = "0"
                    } else {
                        tvDescNum.text = s.toString().length.toString()
                    }
                    checkButton()
                }
            })
        }
    }

    private fun initRecycle() {
        with(mBinding.rvImg) {
            // The grid shows four tiles per row, so five images plus the add tile fill two rows.
            layoutManager = GridLayoutManager(this@IssueGoodsActivity, 4)
            mImgAdapter.apply {
                addChildClickViewIds(R.id.iv_img_close)
                // A Boolean entry is the add tile and opens the gallery. Any other entry is a URL
                // and opens the preview.
                setOnItemClickListener { adapter, view, position ->
                    val obj = adapter.data[position]
                    if (obj is Boolean) {
                        // The picker limit is what remains of the five-image cap: with 3 URLs
                        // present, at most 2 more can be chosen.
                        PictureSelector.create(this@IssueGoodsActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideImageEngine.createEngine())
                            .setCompressEngine(ImageCompressEngine())
                            .setMaxSelectNum((5 - imgListSize))
                            .forResult(object :
                                OnResultCallbackListener<LocalMedia> {
                                // Each picked file with a non-null real path is uploaded under
                                // "feedback", and its URL is added only when the success callback
                                // fires.
                                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                    showLoading()
                                    for (localMedia in result) {
                                        val path = localMedia?.realPath
                                        if (path != null) {
                                            OssUploadImage().uploadImage(
                                                "feedback",
                                                path,
                                                object : OssUploadImage.UploadSuccessListener {
                                                    override fun uploadSuccess(url: String) {
                                                        // The list and adapter are changed only on the UI
                                                        // thread.
                                                        runOnUiThread { insertLocalPic(url) }
                                                    }
                                                })
                                        }
                                    }
                                    // This runs once the loop has passed every path to
                                    // uploadImage.
                                    hideLoading()
                                }

                                override fun onCancel() {
                                    hideLoading()
                                }
                            })
                    } else {
                        // The tile is always last, so a URL's adapter position equals its index in
                        // this String-only list, and that position can be used as the preview
                        // index.
                        val images: List<String> =
                            imgList.filterIsInstance<String>()
                        ImagePreview.getInstance().setContext(this@IssueGoodsActivity)
                            .setIndex(position)
                            .setImageList(images)
                            .setShowDownButton(false)
                            .start()
                    }
                }
                // The close icon removes the clicked URL. The add tile comes back if the count
                // drops below five, and the button state is checked again.
                setOnItemChildClickListener { adapter, view, position ->
                    val dataIndex = imgList.indexOf(adapter.data[position])
                    // indexOf finds the first equal entry, so if the same URL appears twice, the
                    // earlier copy is removed.
                    imgList.removeAt(dataIndex)
                    mImgAdapter.notifyItemRemoved(position)
                    if (checkIfNeedInsertCanAddImg()) {
                        insertCanAddImg()
                    }
                    checkButton()
                }
            }
            adapter = mImgAdapter
            // The list starts as just [true], so the grid shows only the add tile before any image
            // exists.
            insertCanAddImg()
            mImgAdapter.setNewInstance(imgList)
        }
    }

    // A Boolean entry in imgList stands for the "add image" tile
    private fun insertCanAddImg() {
        // Nothing is added if a Boolean is already present, so repeated calls leave exactly one
        // tile at the end.
        val containsBoolean = imgList.filterIsInstance<Boolean>()
        if (containsBoolean.isEmpty()) {
            imgList.add(imgList.size, true)
            mImgAdapter.notifyItemInserted(imgList.size - 1)
        }
    }

    /**
     * An empty URL is ignored.
     */
    fun insertLocalPic(url: String) {
        if (url.isEmpty()) return
        // Inserting at size - 1 places the URL just before the trailing add tile: [a, b, c, d,
        // true] plus e gives [a, b, c, d, e, true], and then the count of 5 removes the tile.
        imgList.add((imgList.size - 1), url)
        if (checkIfNeedToRemoveAddImg()) {
            removeCanAddImg()
        }
        mImgAdapter.notifyDataSetChanged()
        checkButton()
    }

    private fun removeCanAddImg() {
        val lastIndex = imgList.lastIndex
        // The entry is read through the adapter's data, which is expected to be imgList itself,
        // and it is removed only if it is the Boolean tile.
        val obj = mImgAdapter.data[lastIndex]
        if (obj is Boolean) {
            try {
                imgList.remove(obj)
                mImgAdapter.notifyItemRemoved(lastIndex)
                checkButton()
            } catch (e: java.lang.Exception) {
            }
        }
    }

}
