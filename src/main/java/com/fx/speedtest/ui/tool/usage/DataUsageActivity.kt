/*
 * Shows daily data usage, read through ToolViewModel, once the app holds usage-stats access.
 * setupScreen wires the toolbar and the list. setupData either sends the user to the usage-access
 * settings and closes, or loads DAYS days and hands the adapter a placeholder followed by the
 * days. Any load error is shown as a toast.
 */
package com.fx.speedtest.ui.tool.usage

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.DataUsageBinding
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.data.model.DataUsage
import com.fx.speedtest.ui.tool.ToolViewModel
import ext.ToastUtils
import speed.test.speedcheck.speedtest.R
import javax.inject.Inject

/** Thirty days of data usage, a row a day under a header row. */
class DataUsageActivity : BaseActivity<ToolViewModel, DataUsageBinding>() {

    @Inject
    lateinit var toolViewModel: ToolViewModel

    private val adapter by lazy { DataUsageAdapter(this) }

    override fun getViewModelClass() = ToolViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater) = DataUsageBinding.inflate(inflater)

    override fun setupScreen() {
        initViewModel(toolViewModel)
        binding?.apply {
            toolbar.setNavigationOnClickListener { navigateBack() }
            rvDataUsage.layoutManager = LinearLayoutManager(this@DataUsageActivity)
            rvDataUsage.adapter = adapter
        }
    }

    /** Reads the usage when the app may; otherwise explains and opens the usage-access settings. */
    override fun setupData() {
        if (!hasUsageAccess()) {
            ToastUtils.show(this, getString(R.string.usage_access_needed))
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            // Closing instead of waiting means the check runs again only when the screen is opened
            // anew.
            finish()
            return
        }
        // Passing the subscription to addDisposable ties its lifetime to the base activity's
        // disposables.
        addDisposable {
            viewModel!!.dataUsage(DAYS).subscribe({ days ->
                // Row 0 is the header, so a placeholder stands at index 0.
                adapter.updateData(listOf(DataUsage(0, 0, 0, 0)) + days)
            }, { e -> ToastUtils.show(this, e.message ?: getString(R.string.unknown)) })
        }
    }

    /**
     * Suppresses the deprecation warning that checkOpNoThrow carries on newer SDKs.
     */
    @Suppress("DEPRECATION")
    private fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts as access; every other returned mode leads to the settings
        // screen.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName) ==
            AppOpsManager.MODE_ALLOWED
    }

    private companion object {
        const val DAYS = 30
    }
}
