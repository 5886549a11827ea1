package com.fx.speedtest.utils.dialog

/** A message with its buttons: the same dialog as ConfirmDialog. */
typealias MessageDialog = ConfirmDialog
