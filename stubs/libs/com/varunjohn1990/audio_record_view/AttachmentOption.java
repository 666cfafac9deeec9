// Stand-in for com.github.varunjohn1990:audio-record-view (AttachmentOption): one entry of the attachment menu, known by its id.
package com.varunjohn1990.audio_record_view;

public class AttachmentOption {
    private final int id;

    public AttachmentOption(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
