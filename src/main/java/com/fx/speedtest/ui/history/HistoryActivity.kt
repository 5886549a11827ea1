/*
 * Lists the stored speed test results and lets the user clear them or open one in detail.
 * setupScreen injects the view model, builds the toolbar and adapter, then fills a list it shares
 * with the adapter. Tapping a row sends that result's timestamp to ResultActivity, and confirming
 * the clear dialog empties both the stored history and the shared list.
 */
package com.fx.speedtest.ui.history

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.HistoryBinding
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.data.model.SpeedResult
import com.fx.speedtest.ui.result.ResultActivity
import com.fx.speedtest.utils.ActivityUtils
import com.fx.speedtest.utils.NetworkUtils
import com.fx.speedtest.utils.PrefUtils
import com.fx.speedtest.utils.dialog.ConfirmDialog
import javax.inject.Inject
import speed.test.speedcheck.speedtest.R

class HistoryActivity : BaseActivity<HistoryViewModel, HistoryBinding>() {

    @Inject
    lateinit var historyViewModel: HistoryViewModel
    private lateinit var historyAdapter: HistoryAdapter
    /**
     * The same list instance is handed to HistoryAdapter, so filling or clearing it here changes
     * the rows the adapter binds.
     */
    private val results = mutableListOf<SpeedResult>()

    override fun getViewModelClass(): Class<HistoryViewModel> = HistoryViewModel::class.java

    override fun setupScreen() {
        initViewModel(historyViewModel)
        // Must run before loadHistory, which uses the lateinit historyAdapter created here.
        setupViews()
        loadHistory()
        ActivityUtils.setupEdgeToEdge(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): HistoryBinding = HistoryBinding.inflate(inflater)

    private fun setupViews() {
        binding?.apply {
            toolbar.setNavigationOnClickListener { navigateBack() }

            toolbar.title = getString(R.string.history)
            toolbar.inflateMenu(R.menu.history_menu)
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.clear) {
                    showClearDialog()
                }
                // Every menu item is reported as handled, though only the clear item acts.
                return@setOnMenuItemClickListener true
            }

            historyAdapter = HistoryAdapter(this@HistoryActivity, results) { date ->
                openResultDetail(date)
            }
            rvHistory.apply {
                adapter = historyAdapter
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@HistoryActivity)
            }

            if (PrefUtils.testingError) {
                NetworkUtils.showTestingErrorDialog(this@HistoryActivity)
            }
        }
    }

    override fun onDataEmpty() {
    }

    /**
     * Nothing is added when the view model or its history is null, leaving the list empty.
     */
    private fun loadHistory() {
        viewModel?.history()?.let {
            results.addAll(it)
            historyAdapter.items = results
        }
    }

    private fun showClearDialog() {
        // On confirm, the stored history is cleared first, then the in-memory list, and then the
        // adapter refreshes, so storage and screen both end empty.
        val confirmDialog = ConfirmDialog.newInstance(
            title = getString(R.string.clear_history),
            message = getString(R.string.clear_all_history_message),
            confirmText = getString(R.string.clear),
            onConfirm = {
                viewModel?.clearHistory()
                results.clear()
                historyAdapter.refresh()
            },
            cancelText = getString(R.string.cancel)
        )
        confirmDialog.show(supportFragmentManager, "Delete dialog")
    }

    private fun openResultDetail(date: Long) {
        val intent = Intent(this, ResultActivity::class.java)
        // The result's timestamp is the only reference passed on, and the History flag is true for
        // every launch from this screen.
        intent.putExtra("Date", date)
        intent.putExtra("History", true)
        startActivity(intent)
    }
}
