/*
 * Model of the USB backup panel (usbbackup_layout, UsbbackupLayoutBinding.viewModel). Nothing in the
 * code opens that panel yet: RemotePlayBackViewModel.onBackUp only logs and showUsbBackupObservable is
 * never set, so this carries no members of its own.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.BaseObservable;

public class PlaybackViewModel extends BaseObservable {
}
