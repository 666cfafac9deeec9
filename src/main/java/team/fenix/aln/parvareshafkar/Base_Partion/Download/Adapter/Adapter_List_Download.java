/*
 * Shows a list of Obj_File entries in a RecyclerView. setData hands over the list, and each row is
 * inflated from item_list_download. Each row is filled with the file's name, train name, size in
 * readable units and a status label chosen from its status code. Tapping a row first checks
 * network connectivity; for status 0, 1 or 3 it then opens Dialog_Clickdl for a result, passing
 * the status, id and name as extras. The list is shared by reference with the caller, and setData
 * must run before the adapter is used.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Download.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import team.fenix.aln.parvareshafkar.utils.AdapterUtils;

import team.fenix.aln.R;
import team.fenix.aln.parvareshafkar.BaseModel.Obj_File;
import team.fenix.aln.parvareshafkar.Base_Partion.Download.Dialog.Dialog_Clickdl;
import team.fenix.aln.parvareshafkar.Component.Global;

public class Adapter_List_Download extends RecyclerView.Adapter {

  /**
   * Must be an Activity, because row clicks cast it to Activity in order to start the dialog for a
   * result.
   */
  private Context continst;
  /**
   * Null until setData is called, yet getItemCount, clear and binding all dereference it.
   */
  private List<Obj_File> listinfo;

  public Adapter_List_Download(Context continst) {
    this.continst = continst;
  }

  /**
   * Empties the caller's own list, since setData keeps a reference rather than a copy. No notify
   * call is made on the RecyclerView.
   */
  public void clear() {
    listinfo.clear();
  }

  public List<Obj_File> getData() {
    return listinfo;
  }

  /**
   * Stores the list by reference, so later changes made by the caller show up on the next bind
   * without any notify call here.
   */
  public void setData(List<Obj_File> listinfo) {
    this.listinfo = listinfo;
  }

  @Override
  public int getItemCount() {
    return listinfo.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int pos) {
    if (viewholder instanceof ItemViewHolder) {
      // Status codes 0 to 3 each map to one string resource. Any other value leaves statusDl's
      // text as it was.
      switch (listinfo.get(pos).getStatus()){
          case 0:
              ((ItemViewHolder) viewholder).statusDl.setText(continst.getResources().getString(R.string.safe_download_sample));
              break;
          case 1:
              ((ItemViewHolder) viewholder).statusDl.setText(continst.getResources().getString(R.string.stop_do_downlaod_sample));
              break;
          case 2:
              ((ItemViewHolder) viewholder).statusDl.setText(continst.getResources().getString(R.string.download_done_sample));
              break;
          case 3:
              ((ItemViewHolder) viewholder).statusDl.setText(continst.getResources().getString(R.string.keep_download_sample));
              break;
      }
      ((ItemViewHolder) viewholder).nameNews.setText(listinfo.get(pos).getName());
      ((ItemViewHolder) viewholder).descNews.setText(listinfo.get(pos).getName_train());
      ((ItemViewHolder) viewholder).sizeNews.setText(Global.humanReadableByteCount(Long.parseLong(listinfo.get(pos).getSize()), false));
      ((ItemViewHolder) viewholder).rl_view_media.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // With no connection, only a toast is shown. With a connection, status 2 matches neither
          // branch and nothing opens.
          if (Global.NetworkConnection(continst)) {
            if (listinfo.get(pos).getStatus() == 0 ||
                listinfo.get(pos).getStatus() == 1) {
              Intent intent = new Intent(continst, Dialog_Clickdl.class);
              intent.putExtra("statu_dl", listinfo.get(pos).getStatus());
              intent.putExtra("id_file", listinfo.get(pos).getId());
              intent.putExtra("name_file", listinfo.get(pos).getName());
              ((Activity) continst).startActivityForResult(intent,1);
            }else if(listinfo.get(pos).getStatus() == 3){
              Intent intent = new Intent(continst, Dialog_Clickdl.class);
              intent.putExtra("statu_dl", listinfo.get(pos).getStatus());
              intent.putExtra("id_file", listinfo.get(pos).getId());
              intent.putExtra("name_file", listinfo.get(pos).getName());
              ((Activity) continst).startActivityForResult(intent,1);
            }
          } else {
            Toast.makeText(continst, "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a", Toast.LENGTH_SHORT).show();
          }
        }
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = AdapterUtils.inflate(parent, R.layout.item_list_download, parent, false);
    return new ItemViewHolder(view);
  }

  /**
   * Row holder whose view fields are filled by ButterKnife in the constructor.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvItemDl_name)
    public TextView nameNews;

    @BindView(R.id.tvItemDl_desc)
    public TextView descNews;

    @BindView(R.id.tvItemDl_size)
    public TextView sizeNews;

    @BindView(R.id.rl_view_media)
    public RelativeLayout rl_view_media;

      @BindView(R.id.tvItemDl_status)
      public TextView statusDl;

      @BindView(R.id.llItemDl_status)
      public RelativeLayout status_ll;


    public ItemViewHolder(View itemLayoutView) {
      super(itemLayoutView);
      // A binding failure is printed and swallowed, leaving the fields null, so onBindViewHolder
      // would then throw a NullPointerException on its first use of them.
      try {
        ButterKnife.bind(this, itemLayoutView);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
}
