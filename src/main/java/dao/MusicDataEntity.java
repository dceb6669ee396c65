package dao;

/** One row of the MusicData table (see MusicDatabase_Impl and SongListQuery for its columns). */
public class MusicDataEntity {
    public int id;
    public long audioId;
    public long duration;
    public long addTime;
    public String uri;
    public String artist;
    public String album;
    public String name;
    public long albumId;
    public int playError;
    public String tmpString1;
    public String tmpString2;
    public String tmpString3;
    public String tmpString4;
    public String tmpString5;
    public String tmpString6;
    public String tmpString7;
    public long tmpLong1;
    public long tmpLong2;
    public long tmpLong3;
}
