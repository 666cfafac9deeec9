/*
 * Callbacks the presenter invokes on the main thread: ShowWait before a request, then RemoveWait
 * followed by one result method.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Channel.Send_Password;

import team.fenix.aln.parvareshafkar.BaseModel.Ser_Status_Change;

public interface SendPasswordView {
	public void ShowWait();
	public void RemoveWait();
	public void OnFailure(String message);
	public void OnServerFailure(Ser_Status_Change error);
	public void Response(Ser_Status_Change body);
}
