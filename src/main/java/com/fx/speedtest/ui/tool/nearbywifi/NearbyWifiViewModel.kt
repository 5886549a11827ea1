package com.fx.speedtest.ui.tool.nearbywifi

import com.fx.speedtest.BaseViewModel
import javax.inject.Inject

/** The nearby Wi-Fi screen scans through the system's Wi-Fi manager and keeps no data here. */
class NearbyWifiViewModel @Inject constructor() : BaseViewModel()
