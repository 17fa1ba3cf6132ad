/*
 * Drives a hot-fix update. It asks the server for patch info through HotFixPatchRequest and
 * ignores patches whose tinker version is not newer than AppConfig.TINKER_VERSION. If the
 * Downloader already reports the package URL as downloaded, it hands the local file straight to
 * TinkerInstaller. Otherwise it first downloads the file into the public Downloads directory and
 * installs it from the completion callback.
 */
package com.eldalin.kds.hotfix.util;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.eldalin.kds.AppConfig;
import com.eldalin.kds.callback.ResultCallback;
import com.eldalin.kds.download.DownloadListener;
import com.eldalin.kds.download.DownloadParams;
import com.eldalin.kds.download.Downloader;
import com.eldalin.kds.hotfix.netoperation.HotFixPatchRequest;
import com.eldalin.kds.operates.response.PatchVersionInfoResp;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

public class PatchInstaller {

    /**
     * The name is fixed when the class loads and uses AppConfig.TINKER_VERSION plus one, not the
     * version the server reports; with TINKER_VERSION 3, the name contains
     * 4_patch_signed_7zip.apk.
     */
    private static final String patchFileName = "2.29.2_" + (AppConfig.TINKER_VERSION + 1) + "_patch_signed_7zip.apk";
    private static final String patchDirectory = Environment.DIRECTORY_DOWNLOADS + "/";

    public static void installPatch(final Context context) {
        // Devices below API level 21 never fetch or install patches.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }

        HotFixPatchRequest request = new HotFixPatchRequest();
        request.fetchPatchInfo(new ResultCallback<PatchVersionInfoResp>() {

            @Override
            public void onSuccess(PatchVersionInfoResp patchVersionInfoResp) {
                downloadPatch(patchVersionInfoResp);
            }

            public void downloadPatch(PatchVersionInfoResp patchVersionInfoResp) {
                Long downloadFileId = Downloader.getInstance().getFileId(patchVersionInfoResp.getPackageUrl());
                // A server version equal to or below the running one ends the flow; server 3 with
                // TINKER_VERSION 3 installs nothing.
                if (patchVersionInfoResp.getTinkerVersion() <= AppConfig.TINKER_VERSION) {
                    return;
                }


                if (Downloader.getInstance().getStatus(downloadFileId) == DownloadManager.STATUS_SUCCESSFUL) {
                    // The path comes from patchFileName, not from the URL, so the file installed
                    // is whatever sits under that name in external Downloads.
                    String patchFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + patchDirectory + patchFileName;
                    TinkerInstaller.onReceiveUpgradePatch(context, patchFilePath);
                } else {
                    DownloadParams downloadParams = new DownloadParams();
                    // This directory and name must match the path rebuilt in onDownloadComplete,
                    // or Tinker receives a file that does not exist.
                    downloadParams.setDirectory(Environment.DIRECTORY_DOWNLOADS);
                    downloadParams.setFileName(patchFileName);

                    Downloader.getInstance().download(patchVersionInfoResp.getPackageUrl(), new DownloadListener() {
                        @Override
                        public void onDownloadComplete(Long downloadId) {
                            String patchFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + patchDirectory + patchFileName;
                            TinkerInstaller.onReceiveUpgradePatch(context, patchFilePath);
                        }

                        @Override
                        public void onDownloadStart(Long downloadId) {
                        }

                        @Override
                        public void onDownloadFailed(String data) {
                        }
                    }, downloadParams);

                }
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onError(Throwable e) {
            }

        });
    }
}
