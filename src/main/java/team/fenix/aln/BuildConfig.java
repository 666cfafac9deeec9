package team.fenix.aln;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vesam.companyapp.parvareshafkar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "2.3.11";
  public static final String APP_UUID = "YOUR_APP_UUID";
  public static final String AGENT_UUID = "";
  public static final String APPNAME = "parvareshafkar";
  public static final String folder_name = "parvareshafkar";
  public static final int pdf_version = 4;
  public static final String pdf_link = "http://panel.example/uploads/application/pdfReader_V4.apk";
}
