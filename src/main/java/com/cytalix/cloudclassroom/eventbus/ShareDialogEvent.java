package com.cytalix.cloudclassroom.eventbus;

import com.cytalix.cloudclassroom.entity.ShareEntity;

/**
 * 弹出分享框，内容同 ShareEntity
 */
public class ShareDialogEvent extends ShareEntity {
}
