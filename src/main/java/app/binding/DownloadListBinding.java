/*
 * Finds the views of a download list layout under a given root and wraps them, or fails by naming
 * the first child it cannot find. bind checks the required ids in a fixed order and sets id before
 * each lookup, so a failed check can report which id was missing.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.views.AldaNor;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class DownloadListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button btnDownload;

  public final LinearLayout llMissingAudioRes;

  public final LinearLayout llMissingRes;

  public final RecyclerView rvList;

  public DownloadListBinding(LinearLayout rootView, Button btnDownload,
      LinearLayout llMissingAudioRes, LinearLayout llMissingRes,
      RecyclerView rvList) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.llMissingAudioRes = llMissingAudioRes;
    this.llMissingRes = llMissingRes;
    this.rvList = rvList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, because the success path casts it to one.
   */
  public static DownloadListBinding bind(View rootView) {
    // id holds the first required child that could not be found
    int id;
    // break leaves this labeled block as soon as a lookup returns null, which leads to the error
    // path; success returns from inside the block.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = (Button) AldaNor.findChildById(R.id.btnDownload, rootView);
      if (btnDownload == null) {
        break missingId;
      }

      // btnDownloadAudio must be found for bind to succeed, though the constructor takes no
      // argument for it. For example, if btnDownload is found but this lookup fails, id still
      // holds R.id.btnDownloadAudio when the block is left.
      id = R.id.btnDownloadAudio;
      Button btnDownloadAudio = (Button) AldaNor.findChildById(R.id.btnDownloadAudio, rootView);
      if (btnDownloadAudio == null) {
        break missingId;
      }

      id = R.id.llMissingAudioRes;
      LinearLayout llMissingAudioRes = (LinearLayout) AldaNor.findChildById(R.id.llMissingAudioRes, rootView);
      if (llMissingAudioRes == null) {
        break missingId;
      }

      id = R.id.llMissingRes;
      LinearLayout llMissingRes = (LinearLayout) AldaNor.findChildById(R.id.llMissingRes, rootView);
      if (llMissingRes == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) AldaNor.findChildById(R.id.rvList, rootView);
      if (rvList == null) {
        break missingId;
      }

      return new DownloadListBinding((LinearLayout) rootView, btnDownload, llMissingAudioRes,
          llMissingRes, rvList);
    }
    // Converts the recorded id to its resource name and throws a NullPointerException whose
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(com.bumptech.glide.c_2.o("",
        "").concat(missingId));
  }

}
