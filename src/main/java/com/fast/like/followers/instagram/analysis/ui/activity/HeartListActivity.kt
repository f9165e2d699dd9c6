/*
 * Shows the signed-in user's heart records from the local LitePal database in a list, newest
 * first, with a back button and a spinning refresh button. initView sets up the rotation, sizes
 * the status bar spacer and gives heartsRv an adapter over heartList, then fills the list on the
 * main thread. The first load and each refresh both clear and refill that same list object, then
 * notify the adapter. A refresh also starts UpdatePurchaseJob on the IO dispatcher, while
 * fetchHearts and uploadHearts only ask for a redraw.
 */
package com.fast.like.followers.instagram.analysis.ui.activity

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.fast.like.followers.instagram.analysis.R
import com.fast.like.followers.instagram.analysis.adapter.HeartsListAdapter
import com.fast.like.followers.instagram.analysis.base.BaseActivity
import com.fast.like.followers.instagram.analysis.databinding.ActivityHeartListBinding
import com.fast.like.followers.instagram.analysis.db.HeartOperatedDB
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdCloseListener
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdManager
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdUnitIds
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers as AppDispatchers
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi
import com.fast.like.followers.instagram.analysis.utils.ui.view.UpdatePurchaseJob
import com.fast.like.followers.instagram.analysis.utils.ui.view.launch
import com.fast.like.followers.instagram.analysis.utils.ui.view.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import java.util.Locale

class HeartListActivity : BaseActivity() {

    /**
     * Set in getBinding, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityHeartListBinding
    lateinit var mRotate: RotateAnimation
    lateinit var mAdapter: HeartsListAdapter
    /**
     * Handed to the adapter once and then refilled in place, so the adapter keeps reading the same
     * object.
     */
    var heartList: MutableList<HeartOperatedDB> = mutableListOf()

    override fun getBinding(): ViewBinding {
        mBinding = ActivityHeartListBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun initView() {
        StatusBarUtils.setTransparentStatusBar(this);

        // Turns from 0 to 360 degrees about the view's own centre (0.5, 0.5 of its width and
        // height).
        mRotate = RotateAnimation(
            0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )

        val lin = LinearInterpolator()
        mRotate.interpolator = lin
        // Each turn takes 2000 ms and repeats until clearAnimation; with fillAfter false the
        // button goes back to upright once stopped.
        mRotate.duration = 2000
        mRotate.repeatCount = Animation.INFINITE
        mRotate.fillAfter = false
        mRotate.startOffset = 0

        // Size the status bar placeholder to the real status bar height
        mBinding.statusBar.post(Runnable {
            val param: ViewGroup.LayoutParams = mBinding.statusBar.layoutParams
            param.height = StatusBarUtils.getStatusBarHeight(this)
            mBinding.statusBar.layoutParams = param
        })

        StatusBarUtils.setLightStatusBar(this)

        // The cast works because mutableListOf returns an ArrayList on the JVM.
        mAdapter= HeartsListAdapter(this,heartList as ArrayList<HeartOperatedDB>)
        val linearLayoutManager = LinearLayoutManager(this)
        mBinding.heartsRv.layoutManager = linearLayoutManager
        mBinding.heartsRv.adapter = mAdapter

        // withContext moves the database read and the notify onto the main thread, so heartList
        // only changes there while the adapter reads it.
        AppScopes.launch(Dispatchers.Unconfined) {
            withContext(Dispatchers.Main) {
                loadHearts()
                mAdapter.notifyDataSetChanged()
            }
        }

        // Lowercased with the device locale.
        val title=getString(R.string.hearts_list).lowercase(Locale.getDefault())
        mBinding.heartsListTitle.text = title
        mBinding.backBtn.setOnClickListener {
            onBackPressed()
        }
        mBinding.refreshBtn.setOnClickListener {
            refreshHearts()
        }
    }

    private fun refreshHearts() {
        AppScopes.launch(Dispatchers.Unconfined) {
            withContext(Dispatchers.Main) {
                // Clearing first restarts the spin from zero if refresh is tapped again mid-turn.
                mBinding.refreshBtn.clearAnimation()
                mBinding.refreshBtn.startAnimation(mRotate)
                loadHearts()
                mAdapter.notifyDataSetChanged()
                // One turn shows before the spin stops.
                mBinding.refreshBtn.postDelayed({ mBinding.refreshBtn.clearAnimation() }, mRotate.duration)
            }
        }
        // The coroutine above is not awaited, so the purchase job can start before the reload
        // finishes.
        updatePurchase()
    }

    // The signed-in user's hearts gained and spent, newest first.
    private fun loadHearts() {
        // Cleared and refilled in place; if no rows match, the list ends up empty. The userId is
        // passed as text through the ? placeholder.
        heartList.clear()
        heartList.addAll(
            LitePal.where("userId = ?", InstaApi.instance.userId2.toString()).order("id desc")
                .find(HeartOperatedDB::class.java)
        )
    }

    // Checks the purchases still kept on the device again (UpdatePurchaseJob calls fetchHearts
    // for each).
    fun updatePurchase() {
        // Runs the job on the IO dispatcher, giving it this activity and null.
        launch(AppScopes, AppDispatchers.IO, block = UpdatePurchaseJob(this, null))
    }

    /**
     * Redraws only when refresh is true; heartList is not reloaded, and the other arguments are
     * not read.
     */
    fun fetchHearts(refresh:Boolean,id:Long,owner:String?,post:String?,shortcode:String?) {
        AppScopes.launch(Dispatchers.Unconfined) {
            if(refresh) {
                withContext(Dispatchers.Main) {
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Redraws only when refresh is true and a loaded record's getHeartMedia equals shortcode; the
     * other arguments are not read.
     */
    fun uploadHearts(refresh:Boolean,type:Boolean,id:Long,owner:String?,post:String?,shortcode:String?) {
        AppScopes.launch(Dispatchers.Main) {
            if(refresh && heartList.any { it.getHeartMedia() == shortcode }) {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() {
        // Real back navigation happens only inside onClosed, so the activity stays open until the
        // ad listener fires.
        AdManager.getInstance().showAd(this@HeartListActivity, AdUnitIds.BACK_PRESSED, object : AdCloseListener{
            override fun onClosed() {
                super@HeartListActivity.onBackPressed()
            }
        })
    }

    companion object {

        @JvmField
        val mainActivityClasses = listOf(
           MainActivity::class.java
        )

        @JvmField
        val backPressedFilters = listOf(
            AdUnitIds.BACK_PRESSED
        )
    }
}
