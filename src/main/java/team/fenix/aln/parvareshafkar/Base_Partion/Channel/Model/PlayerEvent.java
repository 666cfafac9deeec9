/*
 * A plain mutable holder: the sender fills the fields with setters, and receivers read them
 * through the getters.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Model;

/**
 * EventBus event posted by PlayerProvider: type is player_info, player_status_icon, player_prepare
 * or player_stoped.
 */
public class PlayerEvent {
    /**
     * Receivers compare this value against the four type strings. No constant in this class holds
     * them, so sender and receivers must spell them the same way.
     */
    private String type;
    private String icon;
    private String userName;
    /**
     * currentTime and totalTime are longs with no unit fixed here, so sender and reader must agree
     * on one.
     */
    private long currentTime;
    private long totalTime;
    private boolean prepareLoading;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public boolean isPrepareLoading() {
        return prepareLoading;
    }

    public void setPrepareLoading(boolean prepareLoading) {
        this.prepareLoading = prepareLoading;
    }
}
