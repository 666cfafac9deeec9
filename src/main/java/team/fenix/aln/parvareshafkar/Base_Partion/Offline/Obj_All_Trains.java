/*
 * Holds a list of training uuids. setAllTrains stores the given list and getUserTrains returns
 * that same list.
 */
package team.fenix.aln.parvareshafkar.Base_Partion.Offline;

import java.util.List;

public class Obj_All_Trains {
    private List<String> list;

    public Obj_All_Trains() {
    }

    public List<String> getUserTrains() {
        return list;
    }

    public void setAllTrains(List<String> list) {
        this.list = list;
    }
}
