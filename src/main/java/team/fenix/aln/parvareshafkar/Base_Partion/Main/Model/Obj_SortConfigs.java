package team.fenix.aln.parvareshafkar.Base_Partion.Main.Model;

/**
 * One entry of the sort-config list; the app reads none of its fields.
 */
public class Obj_SortConfigs {
}
