/*
 * ListView adapter that lists accounts by display name. It recycles row views by keeping a
 * ViewHolder in each view's tag. getView either inflates a new row and builds its holder, or
 * reuses the holder tagged on a recycled row. It then calls bindView to fill in the name.
 * createViewHolder and bindView are public so that subclasses or callers can reuse the two steps.
 */
package com.eldalin.kds.launcher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldalin.kds.R;
import com.eldalin.kds.operates.response.GetAccountInfoResp;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends BaseAdapter {
    /**
     * The constructor replaces null with an empty list, so the index-based reads below work on a
     * real list.
     */
    protected List<GetAccountInfoResp> accounts;
    protected LayoutInflater inflater;

    public UserAdapter(Context context, List<GetAccountInfoResp> accounts) {
        if (accounts == null) {
            this.accounts = new ArrayList<GetAccountInfoResp>();
        }else {
            this.accounts = accounts;
        }
        this.inflater = LayoutInflater.from(context);

    }


    @Override
    public int getCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return getAccountInfo(position);
    }

    public GetAccountInfoResp getAccountInfo(int i) {
        // List.get throws IndexOutOfBoundsException for a position outside the list.
        return accounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.login_user_item_layout, null);
            viewHolder = createViewHolder(convertView);
            // The holder is stored in the tag so that a recycled row can skip the findViewById
            // calls.
            convertView.setTag(viewHolder);
        } else {
            // A recycled view always has a holder in its tag, because only this method creates
            // rows.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindView(viewHolder,i);
        return convertView;
    }

    public ViewHolder createViewHolder(View convertView){
        ViewHolder viewHolder = new ViewHolder();
        LinearLayout statusLayout = (LinearLayout) convertView.findViewById(R.id.status_layout);
        viewHolder.nameText = (TextView) convertView.findViewById(R.id.name_text);
        return viewHolder;
    }

    public void bindView(ViewHolder viewHolder,int i){
        String displayName = accounts.get(i).getDisplayName();
        // The name is read fresh on every bind, so a recycled row always shows the account now at
        // that position.
        viewHolder.nameText.setText(displayName);
    }

    public static class ViewHolder {
        TextView nameText;
    }
}
