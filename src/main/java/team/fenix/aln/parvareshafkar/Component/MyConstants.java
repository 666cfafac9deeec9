package team.fenix.aln.parvareshafkar.Component;

// سطوح عضویت محصولات دسته بندی شده
public interface MyConstants {
    public interface price {
        String free = "0";
        String disabled = "-1";
        String paid = "-2";
        String continuous = "-3";
        String shared = "-4";
    }
}
