/*
 * Event carrying two lists of contact entries, one per ContactListEntity kind, stored and returned
 * as the same list references.
 */
package com.cytalix.cloudclassroom.eventbus;

import com.cytalix.cloudclassroom.entity.ContactListEntity;

import java.util.List;

//创建群聊 选中的好友列表
public class ContactsEvent {

    /**
     * Either list is null until its setter runs, and setting one leaves the other untouched.
     */
    private List<ContactListEntity.ResultBean.MyhomeBean> mMyhomeBeen;
    private List<ContactListEntity.ResultBean.FriendBean> mFriendBeen;

    public List<ContactListEntity.ResultBean.FriendBean> getFriendBeen() {
        return mFriendBeen;
    }

    public void setFriendBeen(List<ContactListEntity.ResultBean.FriendBean> friendBeen) {
        mFriendBeen = friendBeen;
    }

    public List<ContactListEntity.ResultBean.MyhomeBean> getMyhomeBeen() {
        return mMyhomeBeen;
    }

    public void setMyhomeBeen(List<ContactListEntity.ResultBean.MyhomeBean> myhomeBeen) {
        mMyhomeBeen = myhomeBeen;
    }
}
