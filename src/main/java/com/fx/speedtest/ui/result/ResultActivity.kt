/*
 * Displays one stored speed result and offers to run the test again. setupScreen registers the
 * injected view model and fetches the result by the Long "Date" extra, closing with a toast when
 * nothing comes back. Otherwise it fills the views, printing numbers with two decimals and putting
 * placeholder strings in for a missing IP, ISP, coordinates or SSID.
 */
package com.fx.speedtest.ui.result

import android.content.Intent
import android.view.LayoutInflater
import app.ui.binding.ActivityResultBinding
import com.fx.speedtest.BaseActivity
import com.fx.speedtest.ui.main.MainActivity
import ext.ToastUtils
import speed.test.speedcheck.speedtest.R
import java.util.Locale
import javax.inject.Inject

/** Shows the saved result whose date the intent's "Date" extra carries. */
class ResultActivity : BaseActivity<ResultViewModel, ActivityResultBinding>() {

    @Inject
    lateinit var resultViewModel: ResultViewModel

    override fun getViewModelClass() = ResultViewModel::class.java

    override fun inflateBinding(inflater: LayoutInflater) = ActivityResultBinding.inflate(inflater)

    override fun setupScreen() {
        initViewModel(resultViewModel)
        // -1 is the default when the extra is absent, and a null viewModel also leads to the
        // not-found branch.
        val result = viewModel?.result(intent.getLongExtra("Date", -1))
        if (result == null) {
            ToastUtils.show(this, getString(R.string.result_not_found))
            finish()
            return
        }
        binding?.apply {
            toolbar.setNavigationOnClickListener { navigateBack() }
            tvDownloadSpeed.text = format(result.download)
            tvUploadSpeed.text = format(result.upload)
            tvPingResult.text = getString(R.string.value_ms, format(result.ping))
            tvJitterResult.text = getString(R.string.value_ms, format(result.jitter))
            tvLossResult.text = getString(R.string.value_percent, format(result.loss))
            tvIp.text = getString(R.string.value_ip, result.ip ?: getString(R.string.unknown))
            tvUser.text = getString(R.string.value_isp, result.isp ?: getString(R.string.unknown))
            tvLat.text = getString(R.string.value_lat, result.lat ?: getString(R.string.unknown))
            tvLong.text = getString(R.string.value_lon, result.lon ?: getString(R.string.unknown))
            // A missing SSID reads as mobile data, not as unknown.
            tvSSID.text = result.ssid ?: getString(R.string.mobile_data)
            btnTestAgain.setOnClickListener {
                startActivity(
                    Intent(this@ResultActivity, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra(MainActivity.EXTRA_TEST_AGAIN, true)
                )
                finish()
            }
        }
    }

    /**
     * Locale.US keeps a point as the decimal separator in every locale; 3.14159 becomes 3.14.
     */
    private fun format(value: Double) = String.format(Locale.US, "%.2f", value)
}
