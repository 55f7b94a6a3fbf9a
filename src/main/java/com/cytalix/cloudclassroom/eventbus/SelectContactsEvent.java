/*
 * Event with the same two contact list fields and accessors as ContactsEvent, but a separate type,
 * so EventBus subscribers to one do not receive the other.
 */
package com.cytalix.cloudclassroom.eventbus;

import com.cytalix.cloudclassroom.entity.ContactListEntity;

import java.util.List;

/**
 * 选择  ContactsListFragment 选项后，更改 ContactsFragment title 内容
 */
public class SelectContactsEvent {
    /**
     * Lists are kept by reference, not copied, so later changes to them show through the getters.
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
