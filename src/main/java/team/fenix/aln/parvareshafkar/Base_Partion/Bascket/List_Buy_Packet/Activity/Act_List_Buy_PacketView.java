/*
 * Callbacks the presenter uses to drive the packet-list screen: showing and removing the wait
 * indicator, and the success, server-failure and transport-failure results of the packet check.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Activity;

import team.fenix.aln.parvareshafkar.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;

public interface Act_List_Buy_PacketView {
    public  void  showWait();
    public  void  removeWait();
    public  void  onFailure(String appErrorMessage);
    public  void Get_CheckPacket_Response(Ser_Check_BascketList response);
    public  void  onCheckPacketServerFailure(Ser_Check_BascketList response);
}
