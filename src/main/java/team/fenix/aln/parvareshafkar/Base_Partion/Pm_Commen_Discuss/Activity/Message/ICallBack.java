package team.fenix.aln.parvareshafkar.Base_Partion.Pm_Commen_Discuss.Activity.Message;

/**
 * Click callback of a list row: the row's item and its position.
 */
public interface ICallBack<T> {
    void onClick(T item, int position);
}
