/*
 * Adapter for a selectable list of people in the item_add_friendforgroup layout. It is used to
 * pick members when adding to a group. Each row shows avatar, name, "province·city" and an age
 * badge chosen by sex, plus a checkbox that reflects the bean's isCheck flag. A tap on the row's
 * v_click area goes to the HelloClickListner, which receives the row position. The caller decides
 * what selection means and rebinds to update the checkbox.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.bean.PersonInfoBean;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddFriendForgrupListAdapter extends BaseRecyclerAdapter<PersonInfoBean> {
    private GetWXClickListner wxClickListner;
    private HelloClickListner helloClickListner;
    /**
     * Stored by setType and initialised to 1.
     */
    private int type=1;

    public AddFriendForgrupListAdapter(List<PersonInfoBean> mDatas) {
        super(mDatas);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWxClickListner(GetWXClickListner wxClickListner) {
        this.wxClickListner = wxClickListner;
    }

    public void setHelloClickListner(HelloClickListner helloClickListner) {
        this.helloClickListner = helloClickListner;
    }

    @Override
    protected void bindData(BaseRecyclerAdapter<PersonInfoBean>.BaseViewHolder holder, int position, PersonInfoBean personInfoBean) {
       setItemImage(holder.getView(R.id.iv_header),personInfoBean.getUserHand());
       setItemText(holder.getView(R.id.tv_name),personInfoBean.getNick());
       setItemText(holder.getView(R.id.tv_adress),personInfoBean.getProvince()+"·"+personInfoBean.getCity()+"");
       // Sex 1 shows the age in tv_age_boy and hides tv_age. Any other value, including 0, shows
       // it in tv_age instead. Both branches set both views because rows are recycled.
       if(personInfoBean.getSex()==1){
           setItemViewVisible(holder.getView(R.id.tv_age_boy),View.VISIBLE);
           setItemText(holder.getView(R.id.tv_age_boy),personInfoBean.getAge()+"");
           setItemViewVisible(holder.getView(R.id.tv_age),View.GONE);
       }else{
           setItemViewVisible(holder.getView(R.id.tv_age_boy),View.GONE);
           setItemText(holder.getView(R.id.tv_age),personInfoBean.getAge()+"");
           setItemViewVisible(holder.getView(R.id.tv_age),View.VISIBLE);
       }

       CheckBox checkBox = (CheckBox)holder.getView(R.id.cb_checked);//选中标识 1选中
       // The checkbox is set on every bind, in both directions, so a recycled row never keeps
       // another person's tick. isCheck 1 means checked, anything else unchecked.
       if(personInfoBean.getIsCheck() == 1){
        checkBox.setChecked(true);
       }else{
           checkBox.setChecked(false);
       }

        // The listener gets the position this row was bound with. Taps within 800 ms of an
        // accepted tap are dropped, and nothing happens if no listener has been set.
        RxView.clicks(holder.getView(R.id.v_click))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                       if(null !=helloClickListner){
                           helloClickListner.onClick(position);
                       }
                    }


                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_add_friendforgroup;
    }

    @Override
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        super.setOnItemClickListner(onItemClickListner);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public interface GetWXClickListner {
        public void onClick(int position);
    }
     public interface HelloClickListner {
        public void onClick(int position);
    }


}
