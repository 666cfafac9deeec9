package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Adapter;

/**
 * Answers adapter of a discussion. Act_DiscussSingle declares a field of this type but never
 * creates it; the answer is shown in the screen's own views.
 */
public class Adapter_Answer {
}
