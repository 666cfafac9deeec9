// Stand-in for com.github.varunjohn1990:audio-record-view (AttachmentOptionsListener): told which attachment option was chosen.
package com.varunjohn1990.audio_record_view;

public interface AttachmentOptionsListener {
    void onClick(AttachmentOption attachmentOption);
}
