package team.fenix.aln.parvareshafkar.Base_Partion.Setting_Push.model;

/**
 * An item of the push settings payload that the settings screen sends.
 */
public class DataPush {
}
