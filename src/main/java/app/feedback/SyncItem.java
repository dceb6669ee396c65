package app.feedback;

import androidx.core.lg.sync.SyncStatus;

import app.table.CellStyle;

public final class SyncItem extends CellStyle {
    public String localId;
    public int version;
    public String remoteId;
    public SyncStatus syncStatus;

    public SyncItem(int value) {
        super(value);
    }

    // The names the settings tab uses: the photo's url, the default photo and the account's name.
    public String getPhotoUrl() { return localId; }
    public void setPhotoUrl(String photoUrl) { localId = photoUrl; }
    public int getDefaultPhotoRes() { return version; }
    public void setDefaultPhotoRes(int res) { version = res; }
    public String getUserName() { return remoteId; }
    public void setUserName(String userName) { remoteId = userName; }
}
