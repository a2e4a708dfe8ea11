/*
 * Runs a MIDP phone client for a profile-search service. Every screen is an LCDUI, WaitScreen or
 * SplashScreen object that a get method builds lazily and caches in a field. One commandAction
 * routes every command by the pair of screen and command. Network work runs inside
 * SimpleCancellableTask executables attached to wait screens: each task sends a request through
 * RequestResponse, stores the reply in result and passes it to a JSON parser. The parser copies
 * values into shared fields and sets the matching cached screen to null, so its getter rebuilds it
 * with the new data. Login must come first, because homeProfile sets ID, which the interest,
 * match, shortlist, message and express-interest requests append to their URLs.
 */
package hello;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.json.me.JSONArray;
import org.json.me.JSONException;
import org.json.me.JSONObject;
import org.netbeans.microedition.lcdui.SimpleTableModel;
import org.netbeans.microedition.lcdui.SplashScreen;
import org.netbeans.microedition.lcdui.TableItem;
import org.netbeans.microedition.lcdui.WaitScreen;
import org.netbeans.microedition.util.Executable;
import org.netbeans.microedition.util.SimpleCancellableTask;

/**
 * Acts both as the MIDlet, whose startApp, pauseApp and destroyApp the platform calls, and as the
 * CommandListener registered on every screen it creates. User actions therefore arrive in
 * commandAction on the UI event thread, while task executables run on the wait screens' worker
 * threads and write the same fields.
 */
public class Garuda extends MIDlet implements CommandListener {
    /**
     * The search choices actually shown come from getSearchOptions, which builds its own list with
     * the same two labels. SearchOptionsAction compares the selected text against those literal
     * labels, so a label must change in both getSearchOptions and SearchOptionsAction together.
     */
    String searchOpt[]={"Keyword Search","Search by ID"};
    List searchMenu=new List("Search Option",List.IMPLICIT,searchOpt,null);
    
    /**
     * Set by pauseApp and cleared at the end of startApp. startApp reads it to tell a resume from
     * a first start: a resume runs the empty resumeMIDlet and keeps the current screen, while a
     * first start shows the splash screen.
     */
    private boolean midletPaused = false;
    boolean login;
    /**
     * Holds the raw reply of the most recent request. Every task overwrites it, so its value
     * belongs only to the task that just ran, which parses it right after the assignment.
     */
    String result;
    /**
     * Shared by tasks 2, 4, 6, 7, 8 and 9, which assign it before requesting. Tasks 1, 3 and 5
     * declare a local url that shadows this field and leave it unchanged.
     */
    String url;
    String nUrl;
    /**
     * Copied, together with password, from the login form's text fields when the login command
     * fires and before the wait screen runs task1, which percent-encodes both into the login
     * query.
     */
    String uname;
    String password;
    
    /**
     * Every parser reassigns these two fields. jObject is the whole reply, and json_data is left
     * pointing at the last element of the reply's "profile" array, because each loop walks all
     * elements. Parsers that do not copy per element therefore read only the final one.
     */
    JSONObject jObject;
    JSONObject json_data;
    /**
     * Copied from the keyword text field when the search command fires; task2 encodes it into the
     * keyword-search request.
     */
    String searchKeyword;
    /**
     * Photo URL of the signed-in user, set by homeProfile. getHomeProfile loads the image from it
     * each time it rebuilds the home screen.
     */
    String Profilephoto;
    Image profImage;
    Image IdImag;
    Image keywordImg[];
    /**
     * Thumbnails for the profile-list form, one per parsed profile, filled by
     * getKeywordSearchList1 from kphotourl at the same index.
     */
    Image img[];
    Image im;
    /**
     * One text line per parsed profile, parallel to img and built from the k arrays at the same
     * index.
     */
    String tot_msg[];
    /**
     * After keywordSearchProcess it holds the "Count" value of the last profile in the reply.
     */
    String count;
    
    int page=1;
    String dbId;
    Image tkImg;
    String keystring;
    /**
     * Row position chosen in the interest list, recorded by IntrestListAction. task8 turns it into
     * the endpoint to call, so a row must be selected before the View command for the request to
     * match that row.
     */
    int index;
    /**
     * Internal id of the signed-in user, read from the login reply by homeProfile. It is appended
     * to the interest-count, interest-list, matching, shortlist and message requests and sent as
     * the sender id when expressing interest, so those features need a completed login.
     */
    String ID;
    /**
     * ProfileId, Name and the following fields hold the signed-in user's values copied by
     * homeProfile. Only Name and ProfileId feed a screen, the home screen's welcome line.
     */
    String ProfileId;
    String Name;
    String Gender;
    String age;
    String photo;
    String religion;
    String caste;
    String state;
    String NumOfMessages;
    String NumOfExpress;
    String NumOfShortlist;
    
    /**
     * Address and contact text of each branch. Position i here, position i in branch and row i of
     * BranchList describe the same branch, because bPos indexes both arrays. All three hold 25
     * entries, so adding a branch means updating all three in the same order.
     */
    String branches[]={
"Example Buildings-Main Road-Thiruvananthapuram,000-0000000,000-0000000,headoffice@mail.example headoffice@mail.example ",
"Example Centre-P O Box 00000-Dubai-United Arab Emirates,000-0000000",
"Example Building-Main Road-Mumbai-Maharashtra, India,000-0000000",
"Example Centre-Main Road-Chennai-Tamilnadu-India,000-0000000",
"Example Layout-Main Road-Bangalore-Karnataka-India,000-0000000",
"Example Road-Coimbatore-Tamilnadu-India,000-0000000",
"Example Complex-Main Road-Neyyatinkara-Kerala-India,000-0000000",
"Example Buildings-Main Road-Thiruvananthapuram-Kerala-India,000-0000000",
"Example Complex-Main Road-Nedumangad-Kerala-India,000-0000000",
"Example Plaza-Main Road-Attingal-Kerala India,000-0000000",
"Example Tower-Main Road-Kollam-Kerala-India,000-0000000",
"Example Towers-Main Road-Kottarakkara-Kerala-India,000-0000000",
"Example Buildings-Main Road-Pathanamthitta-Kerala-India,000-0000000",
"Example Building-Main Road-Alappuzha-Kerala-India,000-0000000",
"Example Building-Main Road-Kottayam-Kerala-India,000-0000000",
"Example Building-Main Road-Ernakulam-Kerala, India,000-0000000",
"Example Plaza-Main Road-Thrissur-Kerala-India,000-0000000",
"Example Complex-Main Road-Guruvayoor-Kerala-India,000-0000000",
"Example Complex-Main Road-Palakkad-Kerala-India,000-0000000",
"Example Centre-Main Road-Kozhikode-Kerala-India,000-0000000",
"Example Building-Main Road-Vadakara-Kerala,India,000-0000000",
"Example Centre-Main Road-Thalassery-Kerala-India,000-0000000",
"Example Apartments-Main Road-Kannur-Kerala-India,000-0000000",
"Example Tower-Main Road-Payyannur-Kerala-India,000-0000000",
"Example Building-Main Road-Kanhangad-Kerala-India,000-0000000"};
    String selectBranch;
    /**
     * Copied unchanged from the id text field when the id search command fires; task3 appends it
     * to its request.
     */
    String searchID;
    /**
     * Titles of the branches in the same order as branches and as BranchList's rows; the branch
     * details form's title is branch[bPos] plus " BRANCH".
     */
    String[] branch={"HEAD OFFICE","DUBAI","MUMBAI","CHENNAI",
    "BANGALORE","COIMBATORE","NEYYATINKARA","TRIVANDRUM","NEDUMANGAD","ATTINGAL","KOLLAM","KOTTARAKKARA",
    "PATHANAMTHITTA","ALAPPUZHA","KOTTAYAM","ERNAKULAM","THRISSUR","GURUVAYOOR","PALAKKAD","KOZHIKODE","VADAKARA","THALASSERY","KANNUR",
    "PAYYANNUR","KANHANGAD"};
    /**
     * Position of the last branch chosen with the list's select command, 0 until then. The branch
     * details command reads it without re-reading the list's selection, so the form shows the
     * branch last selected, not merely the one highlighted.
     */
    int bPos;
    //View Profile
    String sId;
    /**
     * The s fields hold the profile returned by the id search, copied by searchByPid. ViewProfile
     * shows the name, id and thumbnail, and the four detail forms show the rest. sId is sent as
     * the receiver id by task7.
     */
    String sprofile_id;
    String snam;
    String sgender;
    String sage;
    String sheight;
    String sweight;
    String sbody_type;
    String scomplexion;
    String sbody_status;
    String smother_tongue;
    String smarital_status;
    String sreligion;
    String scaste;
    String ssub_caste;
    String sabout_me;
    String squalification;
    String squalif_details;
    String sprofession;
    String sprofession_details;
    String sworking_place;
    String spaid;
    String sPqualification;
    String sPprofession;
    String sPheight1;
    String sPheight2;
    String sPweight;
    String sPage_1;
    String sPage_2;
    String sPdistrict;
    String sPstate;
    String scity;
    String sCdistrict;
    String sCstate;
    String scountry;
    String sphoto;
    String sthumb;

    /**
     * Commands are created lazily by their getters and compared by identity in commandAction, so
     * each screen must use the exact instance commandAction tests for it. Some instances are
     * shared: backCommand exits on the home screen but returns to the search options on the id
     * search form, because commandAction checks the screen first.
     */
    private Command exitCommand;
    private Command BranchCmd;
    private Command backCommand;
    private Command PrevCmd1;
    private Command backCommand1;
    private Command LoginCmd;
    private Command backCommand2;
    private Command okCommand3;
    private Command backCommand3;
    private Command backCommand4;
    private Command okCommand4;
    private Command backCommand5;
    private Command backCommand6;
    private Command backCommand7;
    private Command backCommand8;
    private Command backCommand9;
    private Command okCommand5;
    private Command cancelCommand;
    private Command KsearchCmd;
    private Command AbtCmd;
    private Command SearchCmd;
    private Command backCommand10;
    private Command okCommand6;
    private Command okCommand2;
    private Command PrevCmd;
    private Command NextCmd;
    private Command itemCommand;
    private Command PsearchCmd;
    private Command backCommand11;
    private Command BDetailCmd;
    private Command PrsearchCmd;
    private Command BranchCmd1;
    private Command backCommand12;
    private Command backCommand13;
    private Command VProfileCmd;
    private Command backCommand14;
    private Command ShortlistCmd;
    private Command MatchProfCmd;
    private Command IntrestViewCmd;
    private Command backCommand17;
    private Command SearchCmd1;
    private Command MessageCmd;
    private Command backCommand15;
    private Command backCommand16;
    private Command VProfCmd;
    private Command NextCmd1;
    private Command Prev;
    private Command Next;
    private Command backCommand20;
    private Command okCommand;
    private Command backCommand19;
    private Command upgrad;
    private Command UpgradeCmd;
    private Command backCommand18;
    private Command backCommand24;
    private Command backCommand22;
    private Command backCommand23;
    private Command backCommand21;
    private Command SendCmd;
    private Command ExpressIntrestCmd;
    private Command backCommand26;
    private Command backCommand25;
    private Command backCommand28;
    private Command backCommand27;
    private Command LogoutCmd;
    private Command ViewCmd;
    private Command backCommand29;
    /**
     * A null screen field means not yet built or discarded. The JSON parsers null the data-driven
     * screens (HomeProfile, ViewProfile, KeywordSearchList1, IntrestList, IntrestView) so their
     * getters rebuild them, since those getters add content only at creation time.
     */
    private List SearchOptions;
    private Form ProfileIdSearch;
    private TextField textField;
    private Form LoginPage;
    private TextField textField2;
    private TextField textField1;
    private Form ViewProfile;
    private StringItem stringItem;
    private List MoreDetails;
    private Form BasicDetails;
    private StringItem stringItem2;
    private StringItem stringItem3;
    private StringItem stringItem5;
    private StringItem stringItem6;
    private StringItem stringItem4;
    private StringItem stringItem31;
    private Form ProfessionalDetails;
    private StringItem stringItem7;
    private StringItem stringItem34;
    private StringItem stringItem8;
    private StringItem stringItem35;
    private Form PartnerPreference;
    private StringItem stringItem12;
    private StringItem stringItem11;
    private StringItem stringItem14;
    private StringItem stringItem13;
    private StringItem stringItem36;
    private StringItem stringItem15;
    private StringItem stringItem37;
    private Form ReligiousDetails;
    private Form LocationDetails;
    private StringItem stringItem17;
    private StringItem stringItem18;
    private StringItem stringItem19;
    private StringItem stringItem20;
    private StringItem stringItem10;
    private StringItem stringItem9;
    private StringItem stringItem32;
    private StringItem stringItem33;
    private SplashScreen splashScreen;
    private WaitScreen LoginWait;
    private Form KeywordSearch;
    private TextField textField3;
    private Form SearchList;
    private TableItem tableItem;
    private StringItem stringItem16;
    private WaitScreen SearchWait;
    private Form HomeProfile;
    private List BranchList;
    private WaitScreen PrsearchWait;
    private Form AbtBranch;
    private StringItem stringItem23;
    private Form AbtGaruda;
    private StringItem stringItem29;
    private StringItem stringItem28;
    private StringItem stringItem27;
    private StringItem stringItem26;
    private StringItem stringItem24;
    private StringItem stringItem25;
    private Form KeywordSearchList1;
    private List KeywordSearchList;
    private List IntrestList;
    private WaitScreen IntrestWaitingScreen;
    private Alert alert;
    private Gauge indicator;
    private Form UpgradeMessage;
    private StringItem stringItem1;
    private List list;
    private WaitScreen MatchProfileWaitScreen;
    private SplashScreen NetworkConnection;
    private SplashScreen KeywordSearchSplash;
    private SplashScreen LoginSplash;
    private Form ExpressIntrest;
    private ChoiceGroup choiceGroup;
    private SplashScreen IdSearchSplash;
    private SplashScreen MatchProfileSplash;
    private SplashScreen SuccessSplash;
    private WaitScreen ExpressIntrestWaiting;
    private Form IntrestView;
    private WaitScreen IntrestWait;
    private WaitScreen ShortlistWait;
    private WaitScreen MessageWait;
    private SplashScreen IntrestSplash;
    /**
     * Each task is attached to one wait screen by its getter: task1 login, task2 keyword search,
     * task3 id search, task4 shortlist, task5 interest counts, task6 matching profiles, task7
     * express interest, task8 interest lists and task9 messages.
     */
    private SimpleCancellableTask task;
    private Image image1;
    private Image image2;
    private SimpleCancellableTask task1;
    private SimpleTableModel tableModel1;
    private Font font1;
    private SimpleCancellableTask task2;
    private Image image3;
    private Font font2;
    private SimpleCancellableTask task3;
    private SimpleCancellableTask task4;
    private SimpleCancellableTask task5;
    private SimpleCancellableTask task6;
    private Font font3;
    private SimpleCancellableTask simpleCancellableTask;
    private SimpleCancellableTask task7;
    private SimpleCancellableTask task8;
    private SimpleCancellableTask task9;
    /**
     * Length of the most recently parsed list. Both keywordSearchProcess and intrestViewProcess
     * set it, and both list screens loop up to it over their own arrays, so each list screen must
     * be built right after its own parser has run.
     */
    int pCount;
    /**
     * kphotourl, kname, kcount, kpid, kreligion, kage and kcaste are parallel arrays of length
     * pCount filled by keywordSearchProcess; index i describes the same profile in each.
     */
    String kphotourl[];
    String kname[];
    String kcount[];
    String kpid[];
    String kreligion[];
    String kage[];
    String kcaste[];
    Image image;
    String newphotourl[];
     Display display=Display.getDisplay(this);
    /**
     * Counts of sent, accepted, pending, received, accepted-received and awaiting interests,
     * copied by intrest from the last element of the reply and shown in the interest list's row
     * labels.
     */
    String expfrom;
    String expaccepted;
    String exppending;
    String expto;
    String expaccepted1;
    String expdeclined;
    /**
     * Row icons for the interest list, loaded from the application's resources each time
     * getIntrestList builds the list.
     */
    Image inMail;
    Image accepted;
    Image re;
    /**
     * intmessage, intname, intthumb and intPhoto are parallel arrays filled by intrestViewProcess,
     * with photos loaded by getIntrestView. Index i is one interest or message entry.
     */
    String intmessage[];
    String intname[];
    String intthumb[];
    Image intPhoto[];
    /**
     * Reasons chosen on the express-interest form, joined by task7 and sent as the message
     * parameter.
     */
    String mes;
    String nam;

    /**
     * Initilizes the application.
     * It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        // The splash screen comes first; its dismiss command, handled in commandAction, moves to
        // the login page.
        switchDisplayable(null, getSplashScreen());
        
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        // The display is looked up from this MIDlet on each call. Tasks pass the alert field,
        // which stays null until getAlert has run; in that case the next screen is set directly
        // instead of after an alert.
        Display display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        
        // Dispatch tests the current screen first and the command second; several screens share
        // the same command instance, so the screen decides what it does.
        if (displayable == AbtBranch) {
            if (command == backCommand12) {
                switchDisplayable(null, getBranchList());
            }
        } else if (displayable == AbtGaruda) {
            if (command == backCommand13) {
                switchDisplayable(null, getLoginPage());
            }
        } else if (displayable == BasicDetails) {
            if (command == backCommand5) {
                switchDisplayable(null, getMoreDetails());
            }
        } else if (displayable == BranchList) {
            if (command == BDetailCmd) {
                switchDisplayable(null, getAbtBranch());
                // Runs after getAbtBranch in the line above, which creates stringItem23 through
                // its item list, so the field is no longer null here. Text and title come from
                // bPos as last set by BranchListAction.
                stringItem23.setText(branches[bPos]);
                AbtBranch.setTitle(branch[bPos]+ " BRANCH");
            } else if (command == List.SELECT_COMMAND) {
                // Selecting a row only updates bPos and the details form; the form is shown later
                // through the branch details command.
                BranchListAction();
            } else if (command == backCommand11) {
                switchDisplayable(null, getLoginPage());
            }
        } else if (displayable == ExpressIntrest) {
            if (command == SendCmd) {
                // The wait screen runs task7, which reads the choice group's current selections,
                // so the reasons must be chosen before this command.
                switchDisplayable(null, getExpressIntrestWaiting());
            } else if (command == backCommand27) {
                switchDisplayable(null, getViewProfile());
            }
        } else if (displayable == ExpressIntrestWaiting) {
            // No screen change is made on failure, so the display stays where the task left it.
            if (command == WaitScreen.FAILURE_COMMAND) {
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows a confirmation whose back command returns to the viewed profile.
                switchDisplayable(null, getSuccessSplash());
            }
        } else if (displayable == HomeProfile) {
            if (command == IntrestViewCmd) {
                // The wait screen runs task5, which refreshes the interest counts and nulls
                // IntrestList so the list shown on success carries the new numbers.
                switchDisplayable(null, getIntrestWaitingScreen());
            } else if (command == LogoutCmd) {
                // Logging out clears only the two login fields; ID and the cached screens remain
                // until the next login's homeProfile replaces them.
                switchDisplayable(null, getLoginPage());
                textField1.setString("");
                textField2.setString("");
            } else if (command == MatchProfCmd) {
                // The wait screen runs task6, which fills the shared profile arrays for the list
                // form shown on success.
                switchDisplayable(null, getMatchProfileWaitScreen());
            } else if (command == MessageCmd) {
                switchDisplayable(null, getMessageWait());
            } else if (command == PsearchCmd) {
                switchDisplayable(null, getSearchOptions());
            } else if (command == ShortlistCmd) {
                switchDisplayable(null, getShortlistWait());
            } else if (command == UpgradeCmd) {
                switchDisplayable(null, getList());
            } else if (command == backCommand) {
                // On the home screen the shared back command ends the application.
                exitMIDlet();
            }
        } else if (displayable == IdSearchSplash) {
            if (command == SplashScreen.DISMISS_COMMAND) {
            } else if (command == backCommand26) {
                switchDisplayable(null, getProfileIdSearch());
            }
        } else if (displayable == IntrestList) {
            if (command == List.SELECT_COMMAND) {
                // Only records the chosen row in index; the request for that row is made when the
                // View command starts the interest wait screen.
                IntrestListAction();
            } else if (command == ViewCmd) {
                // task8 reads index, so the endpoint follows the row last selected, or row 0 if
                // none has been.
                switchDisplayable(null, getIntrestWait());
            } else if (command == backCommand18) {
                switchDisplayable(null, getHomeProfile());
            }
        } else if (displayable == IntrestSplash) {
            if (command == SplashScreen.DISMISS_COMMAND) {
            } else if (command == backCommand29) {
                switchDisplayable(null, getIntrestList());
            }
        } else if (displayable == IntrestView) {
            if (command == backCommand14) {
                switchDisplayable(null, getHomeProfile());
            }
        } else if (displayable == IntrestWait) {
            if (command == WaitScreen.FAILURE_COMMAND) {
                // Failure shows a message screen whose back command returns to the interest list.
                switchDisplayable(null, getIntrestSplash());
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows the entries parsed by intrestViewProcess, which nulled IntrestView
                // so it is rebuilt here.
                switchDisplayable(null, getIntrestView());
            }
        } else if (displayable == IntrestWaitingScreen) {
            if (command == WaitScreen.FAILURE_COMMAND) {
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows the interest list rebuilt from the counts task5 just parsed.
                switchDisplayable(null, getIntrestList());
            }
        } else if (displayable == KeywordSearch) {
            if (command == KsearchCmd) {
                // The keyword is saved to searchKeyword here, and task2 reads it when the wait
                // screen runs the task.
                switchDisplayable(null, getSearchWait());
                searchKeyword=textField3.getString();
                System.out.println("Searching Keyword : "+searchKeyword);
            } else if (command == backCommand10) {
                switchDisplayable(null, getSearchOptions());
                // Leaving the keyword form clears its text so the next visit starts empty.
                textField3.setString("");
            }
        } else if (displayable == KeywordSearchList) {
            if (command == List.SELECT_COMMAND) {
                KeywordSearchListAction();
            } else if (command == VProfCmd) {
                // The view command opens ViewProfile with whatever id-search profile is cached in
                // the s fields.
                switchDisplayable(null, getViewProfile());
            } else if (command == backCommand16) {
                switchDisplayable(null, getKeywordSearch());
            }
        } else if (displayable == KeywordSearchList1) {
            if (command == backCommand17) {
                switchDisplayable(null, getKeywordSearch());
            }
        } else if (displayable == KeywordSearchSplash) {
            // The dismiss command is ignored here; only the back command leaves the message.
            if (command == SplashScreen.DISMISS_COMMAND) {
            } else if (command == backCommand24) {
                switchDisplayable(null, getKeywordSearch());
            }
        } else if (displayable == LocationDetails) {
            if (command == backCommand9) {
                switchDisplayable(null, getMoreDetails());
            }
        } else if (displayable == LoginPage) {
            if (command == AbtCmd) {
                // Shows a form of fixed text items whose back command returns to the login page.
                switchDisplayable(null, getAbtGaruda());
            } else if (command == BranchCmd1) {
                switchDisplayable(null, getBranchList());
            } else if (command == LoginCmd) {
                // Credentials are copied before switching, so task1 sees the values typed at this
                // moment.
                uname=textField1.getString();
                password=textField2.getString();
                switchDisplayable(null, getLoginWait());
            } else if (command == SearchCmd) {
                switchDisplayable(null, getSearchOptions());
            }
        } else if (displayable == LoginSplash) {
            if (command == SplashScreen.DISMISS_COMMAND) {
            } else if (command == backCommand23) {
                switchDisplayable(null, getLoginPage());
            }
        } else if (displayable == LoginWait) {
            if (command == WaitScreen.FAILURE_COMMAND) {
                // Failure shows the wrong-credentials message; task1 may already have switched to
                // it before throwing.
                switchDisplayable(null, getLoginSplash());
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows the home screen, which homeProfile nulled so it is rebuilt with
                // the new user's name and photo.
                switchDisplayable(null, getHomeProfile());
            }
        } else if (displayable == MatchProfileSplash) {
            if (command == SplashScreen.DISMISS_COMMAND) {
            } else if (command == backCommand25) {
                switchDisplayable(null, getHomeProfile());
            }
        } else if (displayable == MatchProfileWaitScreen) {
            if (command == WaitScreen.FAILURE_COMMAND) {
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows the profile list built from the arrays keywordSearchProcess filled
                // in task6.
                switchDisplayable(null, getKeywordSearchList1());
            }
        } else if (displayable == MessageWait) {
            if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows the message entries parsed by intrestViewProcess in task9.
                switchDisplayable(null, getIntrestView());
            }
        } else if (displayable == MoreDetails) {
            if (command == List.SELECT_COMMAND) {
                // The select command and the Ok command run the same action, so either opens the
                // section chosen in the list.
                MoreDetailsAction();
            } else if (command == backCommand4) {
                switchDisplayable(null, getViewProfile());
            } else if (command == okCommand4) {
                MoreDetailsAction();
            }
        } else if (displayable == NetworkConnection) {
            if (command == SplashScreen.DISMISS_COMMAND) {
                // The network message has no back command; dismissing it ends the application.
                exitMIDlet();
            }
        } else if (displayable == PartnerPreference) {
            if (command == backCommand8) {
                switchDisplayable(null, getMoreDetails());
            }
        } else if (displayable == ProfessionalDetails) {
            if (command == backCommand6) {
                switchDisplayable(null, getMoreDetails());
            }
        } else if (displayable == ProfileIdSearch) {
            if (command == PrsearchCmd) {
                // The typed id is copied before the wait screen starts task3, which appends it to
                // the request.
                searchID=textField.getString();
                System.out.println("searchid :"+searchID);
                switchDisplayable(null, getPrsearchWait());
            } else if (command == backCommand) {
                switchDisplayable(null, getSearchOptions());
            }
        } else if (displayable == PrsearchWait) {
            if (command == WaitScreen.FAILURE_COMMAND) {
                switchDisplayable(null, getIdSearchSplash());
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows ViewProfile, which searchByPid discarded so it is rebuilt for the
                // new profile.
                switchDisplayable(null, getViewProfile());
            }
        } else if (displayable == ReligiousDetails) {
            if (command == backCommand7) {
                switchDisplayable(null, getMoreDetails());
            }
        } else if (displayable == SearchList) {
            if (command == VProfileCmd) {
                // Runs the id search again using whatever is currently stored in searchID.
                switchDisplayable(null, getPrsearchWait());
            } else if (command == backCommand15) {
                switchDisplayable(null, getKeywordSearch());
            }
        } else if (displayable == SearchOptions) {
            if (command == List.SELECT_COMMAND) {
                SearchOptionsAction();
            } else if (command == backCommand2) {
                switchDisplayable(null, getLoginPage());
            }
        } else if (displayable == SearchWait) {
            if (command == WaitScreen.FAILURE_COMMAND) {
                // Failure shows the no-profile message; task2 may already have switched to it
                // before throwing.
                switchDisplayable(null, getKeywordSearchSplash());
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                switchDisplayable(null, getKeywordSearchList1());
            }
        } else if (displayable == ShortlistWait) {
            if (command == WaitScreen.SUCCESS_COMMAND) {
                // Success shows the profile list from the shortlist arrays parsed in task4.
                switchDisplayable(null, getKeywordSearchList1());
            }
        } else if (displayable == SuccessSplash) {
            if (command == SplashScreen.DISMISS_COMMAND) {
            } else if (command == backCommand28) {
                switchDisplayable(null, getViewProfile());
            }
        } else if (displayable == UpgradeMessage) {
            if (command == backCommand20) {
                switchDisplayable(null, getList());
            }
        } else if (displayable == ViewProfile) {
            if (command == ExpressIntrestCmd) {
                switchDisplayable(null, getExpressIntrest());
            } else if (command == backCommand3) {
                // Back always goes to the id search form, whichever path led to the profile.
                switchDisplayable(null, getProfileIdSearch());
            } else if (command == okCommand3) {
                // The More command opens the list of detail sections for the cached profile.
                switchDisplayable(null, getMoreDetails());
            }
        } else if (displayable == list) {
            if (command == List.SELECT_COMMAND) {
                listAction();
            } else if (command == backCommand19) {
                switchDisplayable(null, getHomeProfile());
            } else if (command == upgrad) {
                // Shows a fixed upgrade notice whose back command returns to this list.
                switchDisplayable(null, getUpgradeMessage());
            }
        } else if (displayable == splashScreen) {
            if (command == SplashScreen.DISMISS_COMMAND) {
                // Dismissing the start splash opens the login page.
                switchDisplayable(null, getLoginPage());
            }
        }

    }

    
    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        // Like the other command getters, it creates the command once and returns the same
        // instance afterwards; that identity is what commandAction compares against.
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of SearchOptions component.
     * @return the initialized component instance
     */
    public List getSearchOptions() {
        if (SearchOptions == null) {
            // Implicit list, so selecting a row fires List.SELECT_COMMAND, which commandAction
            // routes to SearchOptionsAction.
            SearchOptions = new List("Search Option", Choice.IMPLICIT);
            SearchOptions.append("Keyword Search", null);
            SearchOptions.append("Search by ID", null);
            SearchOptions.addCommand(getBackCommand2());
            SearchOptions.setCommandListener(this);
            // The flags array must be at least as long as the list, here two rows.
            SearchOptions.setSelectedFlags(new boolean[] { false, false });
        }
        return SearchOptions;
    }

    /**
     * Performs an action assigned to the selected list element in the SearchOptions component.
     */
    public void SearchOptionsAction() {
        // An implicit list with rows always has exactly one selected element, so the index is
        // valid here. The choice is made by comparing the row text with the labels appended in
        // getSearchOptions.
        String __selectedString = getSearchOptions().getString(getSearchOptions().getSelectedIndex());
        if (__selectedString != null) {
            if (__selectedString.equals("Keyword Search")) {
                switchDisplayable(null, getKeywordSearch());
                
            } else if (__selectedString.equals("Search by ID")) {
                switchDisplayable(null, getProfileIdSearch());
                
            }
        }
    }

    /**
     * Returns an initiliazed instance of BranchCmd component.
     * @return the initialized component instance
     */
    public Command getBranchCmd() {
        if (BranchCmd == null) {
            BranchCmd = new Command("Search", Command.OK, 0);
        }
        return BranchCmd;
    }

    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Back", Command.BACK, 0);
        }
        return backCommand;
    }

    /**
     * Returns an initiliazed instance of ProfileIdSearch component.
     * @return the initialized component instance
     */
    public Form getProfileIdSearch() {
        if (ProfileIdSearch == null) {
            // The form holds the one id text field; the search command copies its text into
            // searchID.
            ProfileIdSearch = new Form("Search by Profile ID", new Item[] { getTextField() });
            ProfileIdSearch.addCommand(getBackCommand());
            ProfileIdSearch.addCommand(getPrsearchCmd());
            ProfileIdSearch.setCommandListener(this);
        }
        return ProfileIdSearch;
    }

    /**
     * Returns an initiliazed instance of textField component.
     * @return the initialized component instance
     */
    public TextField getTextField() {
        if (textField == null) {
            // Accepts up to 32 characters of any kind.
            textField = new TextField("Enter Matrimonial ID",null, 32, TextField.ANY);
        }
        return textField;
    }

    public SimpleCancellableTask getTask() {
        if (task == null) {
            task = new SimpleCancellableTask();
            task.setExecutable(new Executable() {
                    public void execute() throws Exception {
                    }
                });
        }
        return task;
    }

    /**
     * Returns an initiliazed instance of PrevCmd1 component.
     * @return the initialized component instance
     */
    public Command getPrevCmd1() {
        if (PrevCmd1 == null) {
            PrevCmd1 = new Command("Login", Command.OK, 0);
        }
        return PrevCmd1;
    }

    /**
     * Returns an initiliazed instance of LoginCmd component.
     * @return the initialized component instance
     */
    public Command getLoginCmd() {
        if (LoginCmd == null) {
            LoginCmd = new Command("Login", Command.OK, 0);
        }
        return LoginCmd;
    }

    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 0);
        }
        return backCommand1;
    }

    /**
     * Returns an initiliazed instance of LoginPage component.
     * @return the initialized component instance
     */
    public Form getLoginPage() {
        if (LoginPage == null) {
            // The login form holds the username and password fields; four commands lead to login,
            // search options, the fixed information form and the branch list.
            LoginPage = new Form("Login", new Item[] { getTextField1(), getTextField2() });
            LoginPage.addCommand(getLoginCmd());
            LoginPage.addCommand(getSearchCmd());
            LoginPage.addCommand(getAbtCmd());
            LoginPage.addCommand(getBranchCmd1());
            LoginPage.setCommandListener(this);
        }
        return LoginPage;
    }

    /**
     * Returns an initiliazed instance of textField1 component.
     * @return the initialized component instance
     */
    public TextField getTextField1() {
        if (textField1 == null) {
            textField1 = new TextField("Username",null, 32, TextField.ANY);
        }
        return textField1;
    }

    /**
     * Returns an initiliazed instance of textField2 component.
     * @return the initialized component instance
     */
    public TextField getTextField2() {
        if (textField2 == null) {
            // ANY combined with PASSWORD allows any characters while masking them on screen.
            textField2 = new TextField("Password",null, 32, TextField.ANY | TextField.PASSWORD);
        }
        return textField2;
    }

    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command getBackCommand2() {
        if (backCommand2 == null) {
            backCommand2 = new Command("Back", Command.BACK, 0);
        }
        return backCommand2;
    }

    /**
     * Returns an initiliazed instance of ViewProfile component.
     * @return the initialized component instance
     */
    public Form getViewProfile() {
        if (ViewProfile == null) {
            // The name, id and photo are appended only when the form is first built. searchByPid
            // empties and nulls the form after each id search, so the next call rebuilds it with
            // that profile's snam, sprofile_id and sthumb.
            ViewProfile = new Form("Profile", new Item[] { getStringItem() });
            ViewProfile.addCommand(getOkCommand3());
            ViewProfile.addCommand(getBackCommand3());
            ViewProfile.addCommand(getExpressIntrestCmd());
            ViewProfile.setCommandListener(this);
            // Loads the profile thumbnail from the URL parsed into sthumb.
            profImage=RequestResponse.getImageFromUrl(sthumb);
            ViewProfile.append(snam+" ("+sprofile_id+")");
            ViewProfile.append(profImage);
        }
        return ViewProfile;
    }

    public Image getImage1() {
        if (image1 == null) {
            try {
                // The image is read from the application's resources; on IOException image1 stays
                // null, so the next call tries again.
                image1 = Image.createImage("/defualt.jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image1;
    }

    /**
     * Returns an initiliazed instance of okCommand3 component.
     * @return the initialized component instance
     */
    public Command getOkCommand3() {
        if (okCommand3 == null) {
            okCommand3 = new Command("More", Command.OK, 0);
        }
        return okCommand3;
    }

    /**
     * Returns an initiliazed instance of backCommand3 component.
     * @return the initialized component instance
     */
    public Command getBackCommand3() {
        if (backCommand3 == null) {
            backCommand3 = new Command("Back", Command.BACK, 0);
        }
        return backCommand3;
    }

    /**
     * Returns an initiliazed instance of backCommand4 component.
     * @return the initialized component instance
     */
    public Command getBackCommand4() {
        if (backCommand4 == null) {
            backCommand4 = new Command("Back", Command.BACK, 0);
        }
        return backCommand4;
    }

    /**
     * Returns an initiliazed instance of okCommand4 component.
     * @return the initialized component instance
     */
    public Command getOkCommand4() {
        if (okCommand4 == null) {
            okCommand4 = new Command("Ok", Command.OK, 0);
        }
        return okCommand4;
    }

    /**
     * Returns an initiliazed instance of backCommand5 component.
     * @return the initialized component instance
     */
    public Command getBackCommand5() {
        if (backCommand5 == null) {
            backCommand5 = new Command("Back", Command.BACK, 0);
        }
        return backCommand5;
    }

    /**
     * Returns an initiliazed instance of backCommand6 component.
     * @return the initialized component instance
     */
    public Command getBackCommand6() {
        if (backCommand6 == null) {
            backCommand6 = new Command("Back", Command.BACK, 0);
        }
        return backCommand6;
    }

    /**
     * Returns an initiliazed instance of backCommand7 component.
     * @return the initialized component instance
     */
    public Command getBackCommand7() {
        if (backCommand7 == null) {
            backCommand7 = new Command("Back", Command.BACK, 0);
        }
        return backCommand7;
    }

    /**
     * Returns an initiliazed instance of backCommand8 component.
     * @return the initialized component instance
     */
    public Command getBackCommand8() {
        if (backCommand8 == null) {
            backCommand8 = new Command("Back", Command.BACK, 0);
        }
        return backCommand8;
    }

    /**
     * Returns an initiliazed instance of StringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            stringItem = new StringItem("", "");
            stringItem.setFont(getFont1());
        }
        return stringItem;
    }

    /**
     * Returns an initiliazed instance of MoreDetails component.
     * @return the initialized component instance
     */
    public List getMoreDetails() {
        if (MoreDetails == null) {
            // Implicit list; both the select command and the Ok command call MoreDetailsAction.
            MoreDetails = new List("More Details", Choice.IMPLICIT);
            MoreDetails.append("Basic Details", null);
            MoreDetails.append("Professional Details", null);
            MoreDetails.append("Religious Details", null);
            MoreDetails.append("Partner Preference", null);
            MoreDetails.append("Location Details", null);
            MoreDetails.addCommand(getBackCommand4());
            MoreDetails.addCommand(getOkCommand4());
            MoreDetails.setCommandListener(this);
            // Five flags for five rows; the array must be at least as long as the list.
            MoreDetails.setSelectedFlags(new boolean[] { false, false, false, false, false });
        }
        return MoreDetails;
    }

    /**
     * Performs an action assigned to the selected list element in the MoreDetails component.
     */
    public void MoreDetailsAction() {
        // Chooses the detail form by comparing the row text with the labels appended in
        // getMoreDetails, so those labels and these strings must stay identical.
        String __selectedString = getMoreDetails().getString(getMoreDetails().getSelectedIndex());
        if (__selectedString != null) {
            if (__selectedString.equals("Basic Details")) {
                switchDisplayable(null, getBasicDetails());
                
            } else if (__selectedString.equals("Professional Details")) {
                switchDisplayable(null, getProfessionalDetails());
                
            } else if (__selectedString.equals("Religious Details")) {
                switchDisplayable(null, getReligiousDetails());
                
            } else if (__selectedString.equals("Partner Preference")) {
                switchDisplayable(null, getPartnerPreference());
                
            } else if (__selectedString.equals("Location Details")) {
                switchDisplayable(null, getLocationDetails());
            }
        }
    }

    /**
     * Returns an initiliazed instance of BasicDetails component.
     * @return the initialized component instance
     */
    public Form getBasicDetails() {
        if (BasicDetails == null) {
            // Six labelled items are created once through their getters; their text is set on
            // every call below.
            BasicDetails = new Form("Basic Details", new Item[] { getStringItem2(), getStringItem3(), getStringItem4(), getStringItem5(), getStringItem6(), getStringItem31() });
            BasicDetails.addCommand(getBackCommand5());
            BasicDetails.setCommandListener(this);
        }
            // Text is assigned on every call, not only at creation, so each visit shows the
            // currently cached profile. A field never parsed is concatenated as the text null.
            stringItem2.setText(" : "+sgender);
            stringItem3.setText(" : "+sage);
            stringItem4.setText(" : "+smarital_status);
            stringItem5.setText(" : "+scomplexion);
            stringItem6.setText(" : "+sbody_status);
            // Height and weight share one item, for example " : 170,65".
            stringItem31.setText(" : "+sheight+","+sweight);
        return BasicDetails;
    }

    public StringItem getStringItem2() {
        if (stringItem2 == null) {
            stringItem2 = new StringItem("Gender", null);
        }
        return stringItem2;
    }

    public StringItem getStringItem3() {
        if (stringItem3 == null) {
            stringItem3 = new StringItem("Age", null);
        }
        return stringItem3;
    }

    public StringItem getStringItem4() {
        if (stringItem4 == null) {
            stringItem4 = new StringItem("Marital status", null);
        }
        return stringItem4;
    }

    public StringItem getStringItem5() {
        if (stringItem5 == null) {
            stringItem5 = new StringItem("Complexion", null);
        }
        return stringItem5;
    }

    public StringItem getStringItem6() {
        if (stringItem6 == null) {
            stringItem6 = new StringItem("Body Type", null);
        }
        return stringItem6;
    }

    /**
     * Returns an initiliazed instance of ProfessionalDetails component.
     * @return the initialized component instance
     */
    public Form getProfessionalDetails() {
        if (ProfessionalDetails == null) {
            // Four labelled items; as in the basic form, their text is refreshed on every call.
            ProfessionalDetails = new Form("Professional Details", new Item[] { getStringItem7(), getStringItem8(), getStringItem34(), getStringItem35() });
            ProfessionalDetails.addCommand(getBackCommand6());
            ProfessionalDetails.setCommandListener(this);
        }
            // Each value is prefixed with " : " so it reads after the item's label.
            stringItem7.setText(" : "+squalification);
            stringItem8.setText(" : "+sprofession);
            stringItem34.setText(" : "+squalif_details);
            stringItem35.setText(" : "+sprofession_details);
        return ProfessionalDetails;
    }

    /**
     * Returns an initiliazed instance of ReligiousDetails component.
     * @return the initialized component instance
     */
    public Form getReligiousDetails() {
        if (ReligiousDetails == null) {
            // Four labelled items whose text is refreshed on every call.
            ReligiousDetails = new Form("Religious Details", new Item[] { getStringItem9(), getStringItem10(), getStringItem32(), getStringItem33() });
            ReligiousDetails.addCommand(getBackCommand7());
            ReligiousDetails.setCommandListener(this);
        }
            stringItem9.setText(" : "+sreligion);
            // Caste and subcaste are joined with a comma, for example " : C,S".
            stringItem10.setText(" : "+scaste+","+ssub_caste);
            // The last two items always show " : Not specified"; no parsed field feeds them.
            stringItem32.setText(" : Not specified");
            stringItem33.setText(" : Not specified");
        return ReligiousDetails;
    }

    public StringItem getStringItem9() {
        if (stringItem9 == null) {
            stringItem9 = new StringItem("Religion", null);
        }
        return stringItem9;
    }

    public StringItem getStringItem10() {
        if (stringItem10 == null) {
            stringItem10 = new StringItem("Caste/Subcaste", null);
        }
        return stringItem10;
    }

    /**
     * Returns an initiliazed instance of LocationDetails component.
     * @return the initialized component instance
     */
    public Form getLocationDetails() {
        if (LocationDetails == null) {
            // Four labelled items whose text is refreshed on every call from the city, district,
            // state and country fields.
            LocationDetails = new Form("Location Details", new Item[] { getStringItem17(), getStringItem18(), getStringItem19(), getStringItem20() });
            LocationDetails.addCommand(getBackCommand9());
            LocationDetails.setCommandListener(this);
        }
        stringItem17.setText(" : "+scity);
        stringItem18.setText(" : "+sCdistrict);
        stringItem19.setText(" : "+sCstate);
        stringItem20.setText(" : "+scountry);
        return LocationDetails;
    }

    public StringItem getStringItem17() {
        if (stringItem17 == null) {
            stringItem17 = new StringItem("City", null);
        }
        return stringItem17;
    }

    public StringItem getStringItem18() {
        if (stringItem18 == null) {
            stringItem18 = new StringItem("District", null);
        }
        return stringItem18;
    }

    public StringItem getStringItem19() {
        if (stringItem19 == null) {
            stringItem19 = new StringItem("State", null);
        }
        return stringItem19;
    }

    public StringItem getStringItem20() {
        if (stringItem20 == null) {
            stringItem20 = new StringItem("Country", null);
        }
        return stringItem20;
    }

    /**
     * Returns an initiliazed instance of PartnerPreference component.
     * @return the initialized component instance
     */
    public Form getPartnerPreference() {
        if (PartnerPreference == null) {
            // Seven labelled items whose text is refreshed on every call from the
            // partner-preference fields.
            PartnerPreference = new Form("Partner Preference", new Item[] { getStringItem11(), getStringItem12(), getStringItem13(), getStringItem14(), getStringItem15(), getStringItem36(), getStringItem37() });
            PartnerPreference.addCommand(getBackCommand8());
            PartnerPreference.setCommandListener(this);
        }
            // Ranges join the lower and upper values with a dash: ages 25 and 30 give " : 25-30".
            stringItem11.setText(" : "+sPage_1+"-"+sPage_2);
            stringItem12.setText(" : "+sPheight1+"-"+sPheight2);
            stringItem13.setText(" : "+sPweight);
            stringItem14.setText(" : "+sPstate);
            stringItem15.setText(" : "+sPdistrict);
            stringItem36.setText(" : "+sPqualification);
            stringItem37.setText(" : "+sPprofession);
        return PartnerPreference;
    }

    /**
     * Returns an initiliazed instance of backCommand9 component.
     * @return the initialized component instance
     */
    public Command getBackCommand9() {
        if (backCommand9 == null) {
            backCommand9 = new Command("Back", Command.BACK, 0);
        }
        return backCommand9;
    }

    /**
     * Returns an initiliazed instance of okCommand5 component.
     * @return the initialized component instance
     */
    public Command getOkCommand5() {
        if (okCommand5 == null) {
            okCommand5 = new Command("Ok", Command.OK, 0);
        }
        return okCommand5;
    }

    /**
     * Returns an initiliazed instance of cancelCommand component.
     * @return the initialized component instance
     */
    public Command getCancelCommand() {
        if (cancelCommand == null) {
            cancelCommand = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand;
    }

    /**
     * Returns an initiliazed instance of LoginWait component.
     * @return the initialized component instance
     */
    public WaitScreen getLoginWait() {
        if (LoginWait == null) {
            // Full-screen wait screen that runs task1 on its worker thread. It sends
            // SUCCESS_COMMAND when the executable returns and FAILURE_COMMAND when it throws, and
            // commandAction turns these into the home screen or the login message.
            LoginWait = new WaitScreen(getDisplay());
            LoginWait.setTitle("waitScreen1");
            LoginWait.setCommandListener(this);
            LoginWait.setFullScreenMode(true);
            LoginWait.setText("Login.Please wait...");
            LoginWait.setTask(getTask1());

        }
           
        
       return LoginWait;
    }

    /**
     * Returns an initiliazed instance of task1 component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask1() {
        if (task1 == null) {
            task1 = new SimpleCancellableTask();
            task1.setExecutable(new Executable() {
                public void execute() throws Exception {
                    try{
                          // Both values are percent-encoded so characters such as space, & or =
                          // cannot split the query; a username "a b" is sent as "a%20b".
                          String url="http://matrimony-portal.example/mobileapp/login.php?username="+encode(uname)+"&password="+encode(password);
                          
                            RequestResponse re=new RequestResponse();
                            // The reply is trimmed before each comparison, so surrounding
                            // whitespace does not matter.
                            result=re.response(url);
                            System.out.println("login result:"+result);

                            // A blank reply is read as no connection and the task switches
                            // straight to the network message, whose dismiss command ends the
                            // application.
                            if(result.trim().equals("")){
                            System.out.println("no network connection");
                                 switchDisplayable(alert, getNetworkConnection());
                            }
                            else if(result.trim().equals("Error")){  
                              textField1.setString("");
                              textField2.setString("");
                              switchDisplayable(alert, getLoginSplash());
                              throw new Exception("Wrong Username or Password");
                            }
                          

                            else
                            {
                                // Any other reply is parsed as the user's profile JSON; a parse
                                // failure is rethrown and also ends as failure.
                                homeProfile(result);
                               
                            }
                          
                    }
                    catch(Exception e){
                     // The message is logged and the exception rethrown, so the wait screen still
                     // sees the task fail.
                     System.out.println(e.getMessage());
                     throw e;
                    }
                   
                }
            });
        }
        return task1;
    }

    /**
     * Returns an initiliazed instance of SearchCmd component.
     * @return the initialized component instance
     */
    public Command getSearchCmd() {
        if (SearchCmd == null) {
            SearchCmd = new Command("SearchOptions", Command.OK, 0);
        }
        return SearchCmd;
    }

    /**
     * Returns an initiliazed instance of AbtCmd component.
     * @return the initialized component instance
     */
    public Command getAbtCmd() {
        if (AbtCmd == null) {
            AbtCmd = new Command("About Kestrel", Command.OK, 0);
        }
        return AbtCmd;
    }

    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            // Full-screen splash showing the welcome image; its dismiss command leads to the login
            // page.
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("splashScreen");
           
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            splashScreen.setImage(getImage2());
        }
        return splashScreen;
    }

    public Image getImage2() {
        if (image2 == null) {
            try {
                // Read from the application's resources; on IOException image2 stays null and the
                // next call tries again.
                image2 = Image.createImage("/welcome.jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image2;
    }

    /**
     * Returns an initiliazed instance of KsearchCmd component.
     * @return the initialized component instance
     */
    public Command getKsearchCmd() {
        if (KsearchCmd == null) {
            KsearchCmd = new Command("Search", Command.OK, 0);
        }
        return KsearchCmd;
    }

    /**
     * Returns an initiliazed instance of okCommand6 component.
     * @return the initialized component instance
     */
    public Command getOkCommand6() {
        if (okCommand6 == null) {
            okCommand6 = new Command("Ok", Command.OK, 0);
        }
        return okCommand6;
    }

    /**
     * Returns an initiliazed instance of backCommand10 component.
     * @return the initialized component instance
     */
    public Command getBackCommand10() {
        if (backCommand10 == null) {
            backCommand10 = new Command("Back", Command.BACK, 0);
        }
        return backCommand10;
    }

    /**
     * Returns an initiliazed instance of KeywordSearch component.
     * @return the initialized component instance
     */
    public Form getKeywordSearch() {
        if (KeywordSearch == null) {
            // The form holds the keyword field; the search command copies its text into
            // searchKeyword.
            KeywordSearch = new Form("Keyword Search", new Item[] { getTextField3() });
            KeywordSearch.addCommand(getKsearchCmd());
            KeywordSearch.addCommand(getBackCommand10());
            KeywordSearch.setCommandListener(this);
        }
        return KeywordSearch;
    }

    /**
     * Returns an initiliazed instance of textField3 component.
     * @return the initialized component instance
     */
    public TextField getTextField3() {
        if (textField3 == null) {
            textField3 = new TextField("Enter Searching Keyword",null, 32, TextField.ANY);
        }
        return textField3;
    }

    /**
     * Returns an initiliazed instance of SearchWait component.
     * @return the initialized component instance
     */
    public WaitScreen getSearchWait() {
        if (SearchWait == null) {
            // Runs task2; failure shows the no-profile message and success the profile list.
            SearchWait = new WaitScreen(getDisplay());
            SearchWait.setTitle("waitScreen");
            SearchWait.setCommandListener(this);
            SearchWait.setText("Loading.Please Wait..");
            SearchWait.setTask(getTask2());
        }
        return SearchWait;
    }

    /**
     * Returns an initiliazed instance of SearchList component.
     * @return the initialized component instance
     */
    public Form getSearchList() {
        if (SearchList == null) {
            // Holds a table item and a string item; its Ok command reruns the id search.
            SearchList = new Form("Search Result", new Item[] { getTableItem(), getStringItem16() });
            SearchList.addCommand(getVProfileCmd());
            SearchList.addCommand(getBackCommand15());
            SearchList.setCommandListener(this);
        }
        return SearchList;
    }

    /**
     * Returns an initiliazed instance of tableItem component.
     * @return the initialized component instance
     */
    public TableItem getTableItem() {
        if (tableItem == null) {
            tableItem = new TableItem(getDisplay(), "tableItem");
            // The table starts with one row of two empty cells and header font font1.
            tableItem.setModel(getTableModel1());
            tableItem.setHeadersFont(getFont1());
        }
        return tableItem;
    }

    /**
     * Returns an initiliazed instance of stringItem16 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem16() {
        if (stringItem16 == null) {
            stringItem16 = new StringItem("stringItem16", null);
        }
        return stringItem16;
    }

    public SimpleCancellableTask getTask2() {
        if (task2 == null) {
            task2 = new SimpleCancellableTask();
            task2.setExecutable(new Executable() {
                public void execute() throws Exception {
                   try{
                    System.out.println("searchKeyword"+searchKeyword);
                          // The keyword is percent-encoded, so "a b" is sent as "a%20b".
                          url="http://matrimony-portal.example/mobileapp/getbyKeyword.php?keyword="+encode(searchKeyword);
                          
                            RequestResponse re=new RequestResponse();
                            result=re.response(url);
                            System.out.println("keywordsearchresult:........"+result);

                            // cut the response after the last complete object and close the array and object
                            int p=result.lastIndexOf('}',result.length());
                            System.out.println("last occurof }"+p);
                            // lastIndexOf with a start index equal to the length searches the
                            // whole reply. For `{"profile":[{"a":1},{"b":` p points at the end of
                            // the first object, keeping `{"profile":[{"a":1}` and giving
                            // `{"profile":[{"a":1}]}` after the next line. With no '}' at all, p
                            // is -1, newRes becomes "]}", and the parser only logs the error.
                            String newRes=result.substring(0,p+1);
                            newRes=newRes+"]}";
                            System.out.println("new res"+newRes);
                            // Parsing happens before the not-found check. For the reply "profile
                            // not found" the truncated text is just "]}", which fails to parse, so
                            // the previous arrays and list form are kept.
                            keywordSearchProcess(newRes);

                            // The not-found reply clears the keyword field, shows the message, and
                            // throws so the wait screen reports failure, which shows the same
                            // message.
                            if(result.trim().equals("profile not found")){
                              textField3.setString("");
                              switchDisplayable(alert, getKeywordSearchSplash());
                              throw new Exception(result.trim());
                            }
                          
                    }
                    catch(Exception e){
                     System.out.println(e.getMessage());
                     throw e;
                    }

                }
            });
        }
        return task2;
    }

    /**
     * Returns an initiliazed instance of tableModel1 component.
     * @return the initialized component instance
     */
    public SimpleTableModel getTableModel1() {
        if (tableModel1 == null) {
            // One row of two empty strings and no headers; the model is never refilled from search
            // results.
            tableModel1 = new SimpleTableModel(new String [][] {{ "",""}}
            , null);
        }
        return tableModel1;
    }

    /**
     * Returns an initiliazed instance of font1 component.
     * @return the initialized component instance
     */
    public Font getFont1() {
        if (font1 == null) {
            // Font of input text, used by ViewProfile's string item and by the table headers.
            font1 = Font.getFont(Font.FONT_INPUT_TEXT);
        }
        return font1;
    }

    /**
     * Returns an initiliazed instance of NextCmd component.
     * @return the initialized component instance
     */
    public Command getNextCmd() {
        if (NextCmd == null) {
            NextCmd = new Command("Next", Command.OK, 0);
        }
        return NextCmd;
    }

    /**
     * Returns an initiliazed instance of PrevCmd component.
     * @return the initialized component instance
     */
    public Command getPrevCmd() {
        if (PrevCmd == null) {
            PrevCmd = new Command("Prev", Command.OK, 0);
        }
        return PrevCmd;
    }

    /**
     * Returns an initiliazed instance of HomeProfile component.
     * @return the initialized component instance
     */
    public Form getHomeProfile() {
        if (HomeProfile == null) {
            // Built once per login, since homeProfile sets HomeProfile to null. Back exits the
            // application; the other commands lead to search, interests, matches, shortlist,
            // messages, upgrade and logout.
            HomeProfile = new Form("HomeProfile", new Item[] { });
            HomeProfile.addCommand(getBackCommand());
            HomeProfile.addCommand(getPsearchCmd());
            HomeProfile.addCommand(getIntrestViewCmd());
            HomeProfile.addCommand(getMatchProfCmd());
            HomeProfile.addCommand(getShortlistCmd());
            HomeProfile.addCommand(getMessageCmd());
            HomeProfile.addCommand(getUpgradeCmd());
            HomeProfile.addCommand(getLogoutCmd());
            HomeProfile.setCommandListener(this);
            // Loads the signed-in user's photo from the URL homeProfile parsed; it is appended
            // under the welcome line.
            profImage=RequestResponse.getImageFromUrl(Profilephoto);
            System.out.println("*********************************************");
            System.out.println("second time"+Name+ProfileId);

            // The welcome line joins Name and ProfileId, for example "Welcome N (P1)".
            HomeProfile.append("Welcome "+Name+" ("+ProfileId+")");
            HomeProfile.append(profImage);
        }
        return HomeProfile;
    }

    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command getOkCommand2() {
        if (okCommand2 == null) {
            okCommand2 = new Command("Ok", Command.OK, 0);
        }
        return okCommand2;
    }

    /**
     * Returns an initiliazed instance of image3 component.
     * @return the initialized component instance
     */
    public Image getImage3() {
        if (image3 == null) {
            // A 1x1 mutable image, set as the login message's image.
            image3 = Image.createImage(1, 1);
        }
        return image3;
    }

    /**
     * Returns an initiliazed instance of PsearchCmd component.
     * @return the initialized component instance
     */
    public Command getPsearchCmd() {
        if (PsearchCmd == null) {
            PsearchCmd = new Command("Search", Command.OK, 0);
        }
        return PsearchCmd;
    }

    /**
     * Returns an initiliazed instance of itemCommand component.
     * @return the initialized component instance
     */
    public Command getItemCommand() {
        if (itemCommand == null) {
            itemCommand = new Command("Item", Command.ITEM, 0);
        }
        return itemCommand;
    }

    /**
     * Returns an initiliazed instance of BDetailCmd component.
     * @return the initialized component instance
     */
    public Command getBDetailCmd() {
        if (BDetailCmd == null) {
            BDetailCmd = new Command("Branch Details", Command.OK, 0);
        }
        return BDetailCmd;
    }

    /**
     * Returns an initiliazed instance of backCommand11 component.
     * @return the initialized component instance
     */
    public Command getBackCommand11() {
        if (backCommand11 == null) {
            backCommand11 = new Command("Back", Command.BACK, 0);
        }
        return backCommand11;
    }

    /**
     * Returns an initiliazed instance of backCommand12 component.
     * @return the initialized component instance
     */
    public Command getBackCommand12() {
        if (backCommand12 == null) {
            backCommand12 = new Command("Back", Command.BACK, 0);
        }
        return backCommand12;
    }

    /**
     * Returns an initiliazed instance of BranchList component.
     * @return the initialized component instance
     */
    public List getBranchList() {
        if (BranchList == null) {
            // Row i must name the same branch as branch[i] and branches[i], because
            // BranchListAction's positions index those arrays.
            BranchList = new List("Kestrel Branches", Choice.IMPLICIT);
            BranchList.append("HEAD OFFICE", null);
            BranchList.append("DUBAI", null);
            BranchList.append("MUMBAI", null);
            BranchList.append("CHENNAI", null);
            BranchList.append("BANGALORE", null);
            BranchList.append("COIMBATORE", null);
            BranchList.append("NEYYATINKARA", null);
            BranchList.append("TRIVANDRUM", null);
            BranchList.append("NEDUMANGAD", null);
            BranchList.append("ATTINGAL", null);
            BranchList.append("KOLLAM", null);
            BranchList.append("KOTTARAKKARA", null);
            BranchList.append("PATHANAMTHITTA", null);
            BranchList.append("ALAPPUZHA", null);
            BranchList.append("KOTTAYAM", null);
            BranchList.append("ERNAKULAM", null);
            BranchList.append("THRISSUR", null);
            BranchList.append("GURUVAYOOR", null);
            BranchList.append("PALAKKAD", null);
            BranchList.append("KOZHIKODE", null);
            BranchList.append("VADAKARA", null);
            BranchList.append("THALASSERY", null);
            BranchList.append("KANNUR", null);
            BranchList.append("PAYYANNUR", null);
            BranchList.append("KANHANGAD", null);
            BranchList.addCommand(getBDetailCmd());
            BranchList.addCommand(getBackCommand11());
            BranchList.setCommandListener(this);
            // Twenty-five flags, one per row; the array must be at least as long as the list.
            BranchList.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false });
        }
        return BranchList;
    }

    /**
     * Performs an action assigned to the selected list element in the BranchList component.
     */
    public void BranchListAction() {
        // Maps the selected label to its position. Because the rows follow the order of branch,
        // the result equals the row index: "KOLLAM" is row 10 and gives bPos 10. An unknown label
        // leaves bPos unchanged.
        String __selectedString = getBranchList().getString(getBranchList().getSelectedIndex());
        if (__selectedString != null) {
            if (__selectedString.equals("HEAD OFFICE")) {
                bPos=0;
                
            } else if (__selectedString.equals("DUBAI")) {
                bPos=1;
                
            } else if (__selectedString.equals("MUMBAI")) {
                bPos=2;
                
            } else if (__selectedString.equals("CHENNAI")) {
                bPos=3;
                
            } else if (__selectedString.equals("BANGALORE")) {
                bPos=4;
                
            } else if (__selectedString.equals("COIMBATORE")) {
                bPos=5;
                
            } else if (__selectedString.equals("NEYYATINKARA")) {
                bPos=6;
                
            } else if (__selectedString.equals("TRIVANDRUM")) {
                bPos=7;
                
            } else if (__selectedString.equals("NEDUMANGAD")) {
                bPos=8;
                
            } else if (__selectedString.equals("ATTINGAL")) {
                bPos=9;
                
            } else if (__selectedString.equals("KOLLAM")) {
                bPos=10;
                
            } else if (__selectedString.equals("KOTTARAKKARA")) {
                bPos=11;
                
            } else if (__selectedString.equals("PATHANAMTHITTA")) {
                bPos=12;
                
            } else if (__selectedString.equals("ALAPPUZHA")) {
                bPos=13;
                
            } else if (__selectedString.equals("KOTTAYAM")) {
                bPos=14;
                
            } else if (__selectedString.equals("ERNAKULAM")) {
                bPos=15;
                
            } else if (__selectedString.equals("THRISSUR")) {
                bPos=16;
                
            } else if (__selectedString.equals("GURUVAYOOR")) {
                bPos=17;
                
            } else if (__selectedString.equals("PALAKKAD")) {
                bPos=18;
                
            } else if (__selectedString.equals("KOZHIKODE")) {
                bPos=19;
                
            } else if (__selectedString.equals("VADAKARA")) {
                bPos=20;
                
            } else if (__selectedString.equals("THALASSERY")) {
                bPos=21;
                
            } else if (__selectedString.equals("KANNUR")) {
                bPos=22;
                
            } else if (__selectedString.equals("PAYYANNUR")) {
                bPos=23;
               
            } else if (__selectedString.equals("KANHANGAD")) {
                bPos=24;
                
            }
        }
        // Uses the getters so the item and form exist even before the branch details command has
        // built them. The list stays on screen; only the details form's content changes.
        getStringItem23().setText(branches[bPos]);
        getAbtBranch().setTitle(branch[bPos]+ " BRANCH");
    }

    /**
     * Returns an initiliazed instance of AbtBranch component.
     * @return the initialized component instance
     */
    public Form getAbtBranch() {
        if (AbtBranch == null) {
            AbtBranch = new Form("Branch Details", new Item[] { getStringItem23() });
            AbtBranch.addCommand(getBackCommand12());
            AbtBranch.setCommandListener(this);
        }
        return AbtBranch;
    }

    /**
     * Returns an initiliazed instance of stringItem23 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem23() {
        if (stringItem23 == null) {
            stringItem23 = new StringItem("", null);
        }
        return stringItem23;
    }

    /**
     * Returns an initiliazed instance of BranchCmd1 component.
     * @return the initialized component instance
     */
    public Command getBranchCmd1() {
        if (BranchCmd1 == null) {
            BranchCmd1 = new Command("Branch Details", Command.OK, 0);
        }
        return BranchCmd1;
    }

    /**
     * Returns an initiliazed instance of backCommand13 component.
     * @return the initialized component instance
     */
    public Command getBackCommand13() {
        if (backCommand13 == null) {
            backCommand13 = new Command("Back", Command.BACK, 0);
        }
        return backCommand13;
    }

    /**
     * Returns an initiliazed instance of AbtGaruda component.
     * @return the initialized component instance
     */
    public Form getAbtGaruda() {
        if (AbtGaruda == null) {
            // Six fixed text items in a fixed order, with a back command to the login page.
            AbtGaruda = new Form("About Kestrel", new Item[] { getStringItem24(), getStringItem25(), getStringItem26(), getStringItem27(), getStringItem28(), getStringItem29() });
            AbtGaruda.addCommand(getBackCommand13());
            AbtGaruda.setCommandListener(this);
        }
        return AbtGaruda;
    }

    /**
     * Returns an initiliazed instance of backCommand14 component.
     * @return the initialized component instance
     */
    public Command getBackCommand14() {
        if (backCommand14 == null) {
            backCommand14 = new Command("Back", Command.BACK, 0);
        }
        return backCommand14;
    }

    /**
     * Returns an initiliazed instance of stringItem24 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem24() {
        if (stringItem24 == null) {
            stringItem24 = new StringItem("\tKestrel is an multinational matrimonial service provider, with over 22 years of expertise. Which deals in matrimonial subjects with more than 32 branches all over the world. We have spread happiness to people who were waiting to find the right one. We have a team of highly experienced personnel with 100% dedication and sincerity towards service to focus our attention to the benefit of Indians worldwide.\n\t", null);
        }
        return stringItem24;
    }

    /**
     * Returns an initiliazed instance of stringItem25 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem25() {
        if (stringItem25 == null) {
            stringItem25 = new StringItem("1989 - Opened first branch at Neyyattinkara, Thiruvanathapuram and then headquartered at East fort, Thiruvananthapuram.", null);
        }
        return stringItem25;
    }

    /**
     * Returns an initiliazed instance of stringItem26 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem26() {
        if (stringItem26 == null) {
            stringItem26 = new StringItem("2000 - Opened first branch outside Trivandrum district, at Ernakulam.", null);
        }
        return stringItem26;
    }

    /**
     * Returns an initiliazed instance of stringItem27 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem27() {
        if (stringItem27 == null) {
            stringItem27 = new StringItem("2003 - Kestrel launched its website www.matrimony-portal.example and all branches became computerized.", null);
        }
        return stringItem27;
    }

    /**
     * Returns an initiliazed instance of stringItem28 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem28() {
        if (stringItem28 == null) {
            stringItem28 = new StringItem("2004 - Kestrel became multinational, opened first branch outside India, at Dubai, UAE.", null);
        }
        return stringItem28;
    }

    /**
     * Returns an initiliazed instance of stringItem29 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem29() {
        if (stringItem29 == null) {
            stringItem29 = new StringItem("Thank you for registering in KestrelOnline.", null);
        }
        return stringItem29;
    }

    /**
     * Returns an initiliazed instance of PrsearchCmd component.
     * @return the initialized component instance
     */
    public Command getPrsearchCmd() {
        if (PrsearchCmd == null) {
            PrsearchCmd = new Command("Search", Command.OK, 0);
        }
        return PrsearchCmd;
    }

    /**
     * Returns an initiliazed instance of PrsearchWait component.
     * @return the initialized component instance
     */
    public WaitScreen getPrsearchWait() {
        if (PrsearchWait == null) {
            // Runs task3; failure shows the no-profile message and success the rebuilt profile
            // form.
            PrsearchWait = new WaitScreen(getDisplay());
            PrsearchWait.setTitle("waitScreen");
            PrsearchWait.setCommandListener(this);
            PrsearchWait.setText("Searching. Please Wait...");
            PrsearchWait.setTask(getTask3());
        }
        return PrsearchWait;
    }

    public SimpleCancellableTask getTask3() {
        if (task3 == null) {
            task3 = new SimpleCancellableTask();
            task3.setExecutable(new Executable() {
                public void execute() throws Exception {
                   try{

                    System.out.println("searchID"+searchID);
                        // The id is appended exactly as typed, without the encoding used by the
                        // login and keyword requests.
                        String url="http://matrimony-portal.example/mobileapp/searchbyId.php?prof_id="+searchID;

                            RequestResponse re=new RequestResponse();
                            result=re.response(url);
                            System.out.println(result);

                            // Parses before the not-found check; for the reply "profile not found"
                            // parsing fails inside searchByPid, which only logs, so the earlier
                            // profile stays cached.
                            searchByPid(result);
                            // The not-found reply clears the id field, shows the message, and
                            // throws so the wait screen reports failure, which shows the same
                            // message.
                            if(result.trim().equals("profile not found")){
                              textField.setString("");
                              switchDisplayable(alert, getIdSearchSplash());
                              throw new Exception(result.trim());
                              }

                    }
                    catch(Exception e){
                     System.out.println(e.getMessage());
                     throw e;
                    }

                }
            });
        }
        return task3;
    }

    /**
     * Returns an initiliazed instance of font2 component.
     * @return the initialized component instance
     */
    public Font getFont2() {
        if (font2 == null) {
            // Bold underlined system font of medium size.
            font2 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM);
        }
        return font2;
    }

    public StringItem getStringItem31() {
        if (stringItem31 == null) {
            stringItem31 = new StringItem("Height,Weight", null);
        }
        return stringItem31;
    }

    public StringItem getStringItem32() {
        if (stringItem32 == null) {
            stringItem32 = new StringItem("Gothram", null);
        }
        return stringItem32;
    }

    public StringItem getStringItem33() {
        if (stringItem33 == null) {
            stringItem33 = new StringItem("Star", null);
        }
        return stringItem33;
    }

    /**
     * Returns an initiliazed instance of backCommand16 component.
     * @return the initialized component instance
     */
    public Command getBackCommand16() {
        if (backCommand16 == null) {
            backCommand16 = new Command("Back", Command.BACK, 0);
        }
        return backCommand16;
    }

    public StringItem getStringItem7() {
        if (stringItem7 == null) {
            stringItem7 = new StringItem("Education", null);
        }
        return stringItem7;
    }

    public StringItem getStringItem8() {
        if (stringItem8 == null) {
            stringItem8 = new StringItem("Occupation", null);
        }
        return stringItem8;
    }

    /**
     * Returns an initiliazed instance of VProfileCmd component.
     * @return the initialized component instance
     */
    public Command getVProfileCmd() {
        if (VProfileCmd == null) {
            VProfileCmd = new Command("Ok", Command.OK, 0);
        }
        return VProfileCmd;
    }

    /**
     * Returns an initiliazed instance of backCommand15 component.
     * @return the initialized component instance
     */
    public Command getBackCommand15() {
        if (backCommand15 == null) {
            backCommand15 = new Command("Back", Command.BACK, 0);
        }
        return backCommand15;
    }

    public StringItem getStringItem34() {
        if (stringItem34 == null) {
            stringItem34 = new StringItem("Education Details", null);
        }
        return stringItem34;
    }

    public StringItem getStringItem35() {
        if (stringItem35 == null) {
            stringItem35 = new StringItem("Occupation Details", null);
        }
        return stringItem35;
    }

    public StringItem getStringItem11() {
        if (stringItem11 == null) {
            stringItem11 = new StringItem("Partner's Age", null);
        }
        return stringItem11;
    }

    public StringItem getStringItem12() {
        if (stringItem12 == null) {
            stringItem12 = new StringItem("Height", null);
        }
        return stringItem12;
    }

    public StringItem getStringItem13() {
        if (stringItem13 == null) {
            stringItem13 = new StringItem("Weight", null);
        }
        return stringItem13;
    }

    public StringItem getStringItem14() {
        if (stringItem14 == null) {
            stringItem14 = new StringItem("State", null);
        }
        return stringItem14;
    }

    public StringItem getStringItem15() {
        if (stringItem15 == null) {
            stringItem15 = new StringItem("District", null);
        }
        return stringItem15;
    }

    public StringItem getStringItem36() {
        if (stringItem36 == null) {
            stringItem36 = new StringItem("Education", null);
        }
        return stringItem36;
    }

    public StringItem getStringItem37() {
        if (stringItem37 == null) {
            stringItem37 = new StringItem("Occupation", null);
        }
        return stringItem37;
    }

    public SimpleCancellableTask getTask4() {
        if (task4 == null) {
            task4 = new SimpleCancellableTask();
            task4.setExecutable(new Executable() {
                public void execute() throws Exception {
                    // Requests the shortlist for the signed-in user by ID; without a try block,
                    // any exception propagates and the wait screen reports failure.
                    url="http://matrimony-portal.example/mobileapp/shortlist.php?id="+ID;
                    RequestResponse re=new RequestResponse();
                    result=re.response(url);
                    System.out.println("shortlist result:"+result);
                    // Fills the shared profile arrays and nulls the list form, so the success
                    // handler's list shows the shortlist.
                    keywordSearchProcess(result);
                }
            });
        }
        return task4;
    }

    /**
     * Returns an initiliazed instance of VProfCmd component.
     * @return the initialized component instance
     */
    public Command getVProfCmd() {
        if (VProfCmd == null) {
            VProfCmd = new Command("View Profile", Command.OK, 0);
        }
        return VProfCmd;
    }

    /**
     * Returns an initiliazed instance of KeywordSearchList component.
     * @return the initialized component instance
     */
    public List getKeywordSearchList() {
        if (KeywordSearchList == null) {
            // Created with no rows; both commands are handled in commandAction.
            KeywordSearchList = new List("SearchList", Choice.IMPLICIT);
            KeywordSearchList.addCommand(getVProfCmd());
            KeywordSearchList.addCommand(getBackCommand16());
            KeywordSearchList.setCommandListener(this);
            
            // The list is empty here, so a zero-length flags array matches it.
            KeywordSearchList.setSelectedFlags(new boolean[] {  });
        }
        return KeywordSearchList;
    }

    /**
     * Performs an action assigned to the selected list element in the KeywordSearchList component.
     */
    public void KeywordSearchListAction() {
        // Reads the selected row's text and discards it; the select command has no further effect
        // on this list.
        getKeywordSearchList().getString(getKeywordSearchList().getSelectedIndex());
    }

    /**
     * Returns an initiliazed instance of IntrestViewCmd component.
     * @return the initialized component instance
     */
    public Command getIntrestViewCmd() {
        if (IntrestViewCmd == null) {
            IntrestViewCmd = new Command(" Intrests", Command.OK, 0);
        }
        return IntrestViewCmd;
    }

    /**
     * Returns an initiliazed instance of MatchProfCmd component.
     * @return the initialized component instance
     */
    public Command getMatchProfCmd() {
        if (MatchProfCmd == null) {
            MatchProfCmd = new Command("MatchProfiles", Command.OK, 0);
        }
        return MatchProfCmd;
    }

    /**
     * Returns an initiliazed instance of ShortlistCmd component.
     * @return the initialized component instance
     */
    public Command getShortlistCmd() {
        if (ShortlistCmd == null) {
            ShortlistCmd = new Command("Shortlist", Command.OK, 0);
        }
        return ShortlistCmd;
    }

    /**
     * Returns an initiliazed instance of MessageCmd component.
     * @return the initialized component instance
     */
    public Command getMessageCmd() {
        if (MessageCmd == null) {
            MessageCmd = new Command("Messages", Command.OK, 0);
        }
        return MessageCmd;
    }

    /**
     * Returns an initiliazed instance of SearchCmd1 component.
     * @return the initialized component instance
     */
    public Command getSearchCmd1() {
        if (SearchCmd1 == null) {
            SearchCmd1 = new Command("Search", Command.OK, 0);
        }
        return SearchCmd1;
    }

    /**
     * Returns an initiliazed instance of backCommand17 component.
     * @return the initialized component instance
     */
    public Command getBackCommand17() {
        if (backCommand17 == null) {
            backCommand17 = new Command("Back", Command.BACK, 0);
        }
        return backCommand17;
    }

    /**
     * Returns an initiliazed instance of KeywordSearchList1 component.
     * @return the initialized component instance
     */
    public Form getKeywordSearchList1() {
        if (KeywordSearchList1 == null) {
            // Built once after each keywordSearchProcess, which nulls the field; its content is
            // fixed at creation.
            KeywordSearchList1 = new Form("Profile list");
            KeywordSearchList1.addCommand(getBackCommand17());
            KeywordSearchList1.setCommandListener(this);
           // Arrays are sized by pCount, which must come from keywordSearchProcess and not
           // intrestViewProcess, because the loops read the k arrays up to it.
           img=new Image[pCount];
           tot_msg=new String[pCount];

          
             for(int i=0;i<pCount;i++){
                 // Every thumbnail is fetched first; then the second loop appends each image
                 // followed by its text line.
                 img[i]=RequestResponse.getImageFromUrl(kphotourl[i]);
                     // With name "N", id "P1", religion "R", caste "C" and age "28" the line is "N
                     // (P1)R/C,28" plus a newline, with no space before the religion.
                     tot_msg[i]=kname[i]+" ("+kpid[i]+")"+kreligion[i]+"/"+kcaste[i]+","+kage[i]+"\n";


                }
            for (int i=0;i<pCount;i++){
                KeywordSearchList1.append(img[i]);
              KeywordSearchList1.append(tot_msg[i]);
            }
        }
        return KeywordSearchList1;
    }

    /**
     * Returns an initiliazed instance of alert component.
     * @return the initialized component instance
     */
    public Alert getAlert() {
        if (alert == null) {
            // FOREVER keeps the alert until the user dismisses it; the indicator is a
            // non-interactive gauge at 50 of 100.
            alert = new Alert("alert", "LoginFailed" , null, null);
            alert.setIndicator(getIndicator());
            alert.setTimeout(Alert.FOREVER);
        }
        return alert;
    }

    /**
     * Returns an initiliazed instance of NextCmd1 component.
     * @return the initialized component instance
     */
    public Command getNextCmd1() {
        if (NextCmd1 == null) {
            NextCmd1 = new Command("Ok", Command.OK, 0);
        }
        return NextCmd1;
    }

    /**
     * Returns an initiliazed instance of Next component.
     * @return the initialized component instance
     */
    public Command getNext() {
        if (Next == null) {
            Next = new Command("Next", Command.OK, 0);
        }
        return Next;
    }

    /**
     * Returns an initiliazed instance of Prev component.
     * @return the initialized component instance
     */
    public Command getPrev() {
        if (Prev == null) {
            Prev = new Command("Prev", Command.OK, 0);
        }
        return Prev;
    }

    /**
     * Returns an initiliazed instance of IntrestList component.
     * @return the initialized component instance
     */
    public List getIntrestList() {
        if (IntrestList == null) {
            // Seven rows: 0 to 2 sent interests, 3 a blank separator, 4 to 6 received interests.
            // task8 maps the same positions to endpoints, so row order and that mapping must
            // change together.
            IntrestList = new List("Intrest send and received", Choice.IMPLICIT);
            IntrestList.addCommand(getBackCommand18());
            IntrestList.addCommand(getViewCmd());
            IntrestList.setCommandListener(this);
            // Set while the list is still empty, so a zero-length flags array fits; rows are
            // appended afterwards.
            IntrestList.setSelectedFlags(new boolean[] {  });
           
            try{
                // Icons are read from the application's resources; if one fails, the message is
                // logged, the remaining loads are skipped, and rows whose icon was not loaded show
                // text only.
                accepted=Image.createImage("/accepted_1.png");
                inMail=Image.createImage("/in-mail.png");
                re=Image.createImage("/re.png");
            }
                catch(Exception ex){
                  System.out.println(ex.getMessage());
                }
             
            // Labels embed the counts from intrest, for example "Pending (3)"; a count never
            // parsed shows as null.
            IntrestList.append("Recently Send ("+expfrom+")",accepted);
            IntrestList.append("Accepted Me ("+expaccepted+")",inMail);
            IntrestList.append("Pending ("+exppending+")",re);
            IntrestList.append("",null);
            IntrestList.append("Recently Received ("+expto+")",accepted);
            IntrestList.append("Intrest Accepted ("+expaccepted1+")",inMail);
            IntrestList.append("Awaiting My Replay ("+expdeclined+")",re);
        }
        return IntrestList;
    }

    /**
     * Performs an action assigned to the selected list element in the IntrestList component.
     */
    public void IntrestListAction() {
        getIntrestList().getString(getIntrestList().getSelectedIndex());
         // Stores the row position; row 3 is the blank separator, which task8 does not map to an
         // endpoint.
         index=getIntrestList().getSelectedIndex();
         System.out.println("index::::::"+index);
         if(index == 0|| index == 1|| index == 2||index == 3||index == 4||index == 5){
           
         }
    }

    /**
     * Returns an initiliazed instance of IntrestWaitingScreen component.
     * @return the initialized component instance
     */
    public WaitScreen getIntrestWaitingScreen() {
        if (IntrestWaitingScreen == null) {
            IntrestWaitingScreen = new WaitScreen(getDisplay());
            IntrestWaitingScreen.setTitle("waitScreen");
            IntrestWaitingScreen.setCommandListener(this);
            IntrestWaitingScreen.setText("Loading.Please wait..");
            // Runs task5, and only its success command is handled: it shows the interest list.
            IntrestWaitingScreen.setTask(getTask5());
           
        }
        return IntrestWaitingScreen;
    }

    public SimpleCancellableTask getTask5() {
        if (task5 == null) {
            task5 = new SimpleCancellableTask();
            task5.setExecutable(new Executable() {
                public void execute() throws Exception {
                 try{
                          // Requests the interest counts of the signed-in user by ID.
                          String url="http://matrimony-portal.example/mobileapp/CountExpress.php?from_id="+ID;

                            RequestResponse re=new RequestResponse();
                            result=re.response(url);
                            System.out.println(result);
                            // Parses the counts and nulls IntrestList so the next getIntrestList
                            // call rebuilds its labels.
                            intrest(result);

                            // The reply "Error" clears the login fields and sets the alert's text;
                            // the alert is not shown here.
                            if(result.trim().equals("Error")){
                              textField1.setString("");
                              textField2.setString("");
                              getAlert().setString("login failure");


                          }

                          }
                    catch(Exception e){

                     // The exception is only logged, not rethrown, so the wait screen always
                     // reports success and the list is shown with the counts last parsed.
                     System.out.println(e.getMessage());
                    }

                }
            });
        }
        return task5;
    }

    /**
     * Returns an initiliazed instance of backCommand18 component.
     * @return the initialized component instance
     */
    public Command getBackCommand18() {
        if (backCommand18 == null) {
            backCommand18 = new Command("Back", Command.BACK, 0);
        }
        return backCommand18;
    }

    /**
     * Returns an initiliazed instance of UpgradeCmd component.
     * @return the initialized component instance
     */
    public Command getUpgradeCmd() {
        if (UpgradeCmd == null) {
            UpgradeCmd = new Command("Upgrade", Command.OK, 0);
        }
        return UpgradeCmd;
    }

    /**
     * Returns an initiliazed instance of list component.
     * @return the initialized component instance
     */
    public List getList() {
        if (list == null) {
            // Implicit list of premium features; the upgrade command shows the fixed notice and
            // back returns to the home screen.
            list = new List("Upgrade", Choice.IMPLICIT);
            list.addCommand(getUpgrad());
            list.addCommand(getBackCommand19());
            list.setCommandListener(this);
            list.setSelectedFlags(new boolean[] {  });
            try{
            // Read from the application's resources; if loading fails tkImg stays as before, and
            // with null the rows show text only.
            tkImg=Image.createImage("/tick.png");
            }
            catch(Exception ex){
                System.out.println(ex.getMessage());
            }
        
             list.append("Initiate Text chat", tkImg);
            list.append("Send direct messages", tkImg);
            list.append("Profile highlighter",tkImg);
            list.append("Video and voice chat", tkImg);
            list.append("Control horoscope viewers", tkImg);
            list.append("Access verified contact no", tkImg);
            list.append("Featured profile listing", tkImg);
            list.append("View recent profile visitors",tkImg);

        }
        return list;
    }

    /**
     * Performs an action assigned to the selected list element in the list component.
     */
    public void listAction() {
        // Reads the selected row's text and discards it; selecting a feature has no further
        // effect.
        getList().getString(getList().getSelectedIndex());
    }

    /**
     * Returns an initiliazed instance of Upgrad component.
     * @return the initialized component instance
     */
    public Command getUpgrad() {
        if (upgrad == null) {
            upgrad = new Command("Upgrade Now", Command.OK, 0);
        }
        return upgrad;
    }

    /**
     * Returns an initiliazed instance of backCommand19 component.
     * @return the initialized component instance
     */
    public Command getBackCommand19() {
        if (backCommand19 == null) {
            backCommand19 = new Command("Back", Command.BACK, 0);
        }
        return backCommand19;
    }

    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Ok", Command.OK, 0);
        }
        return okCommand;
    }

    /**
     * Returns an initiliazed instance of backCommand20 component.
     * @return the initialized component instance
     */
    public Command getBackCommand20() {
        if (backCommand20 == null) {
            backCommand20 = new Command("Back", Command.BACK, 0);
        }
        return backCommand20;
    }

    /**
     * Returns an initiliazed instance of UpgradeMessage component.
     * @return the initialized component instance
     */
    public Form getUpgradeMessage() {
        if (UpgradeMessage == null) {
            UpgradeMessage = new Form("Message", new Item[] { getStringItem1() });
            UpgradeMessage.addCommand(getBackCommand20());
            UpgradeMessage.setCommandListener(this);
        }
        return UpgradeMessage;
    }

    /**
     * Returns an initiliazed instance of stringItem1 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem1() {
        if (stringItem1 == null) {
            // Fixed notice text shown by the upgrade command.
            stringItem1 = new StringItem("", "To upgrade your profile to premium membership \nplease contact out customer care-000 0000000");
        }
        return stringItem1;
    }

    public SimpleCancellableTask getSimpleCancellableTask() {
        if (simpleCancellableTask == null) {
            simpleCancellableTask = new SimpleCancellableTask();
            simpleCancellableTask.setExecutable(new Executable() {
                public void execute() throws Exception {
                }
            });
        }
        return simpleCancellableTask;
    }

    /**
     * Returns an initiliazed instance of backCommand21 component.
     * @return the initialized component instance
     */
    public Command getBackCommand21() {
        if (backCommand21 == null) {
            backCommand21 = new Command("Back", Command.BACK, 0);
        }
        return backCommand21;
    }

    /**
     * Returns an initiliazed instance of indicator component.
     * @return the initialized component instance
     */
    public Gauge getIndicator() {
        if (indicator == null) {
            // Non-interactive gauge with maximum 100 and value 50, used as the alert's indicator.
            indicator = new Gauge(null, false, 100, 50);
        }
        return indicator;
    }

    /**
     * Returns an initiliazed instance of backCommand22 component.
     * @return the initialized component instance
     */
    public Command getBackCommand22() {
        if (backCommand22 == null) {
            backCommand22 = new Command("Back", Command.BACK, 0);
        }
        return backCommand22;
    }

    /**
     * Returns an initiliazed instance of backCommand23 component.
     * @return the initialized component instance
     */
    public Command getBackCommand23() {
        if (backCommand23 == null) {
            backCommand23 = new Command("Back", Command.BACK, 0);
        }
        return backCommand23;
    }

    /**
     * Returns an initiliazed instance of LoginSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getLoginSplash() {
        if (LoginSplash == null) {
            // Message for rejected credentials; its back command returns to the login page.
            LoginSplash = new SplashScreen(getDisplay());
            LoginSplash.setTitle("Login Status");
            LoginSplash.addCommand(getBackCommand23());
            LoginSplash.setCommandListener(this);
            LoginSplash.setImage(getImage3());
            LoginSplash.setText("Wrong Username or Password");
            LoginSplash.setTextFont(getFont3());
        }
        return LoginSplash;
    }

    /**
     * Returns an initiliazed instance of font3 component.
     * @return the initialized component instance
     */
    public Font getFont3() {
        if (font3 == null) {
            // Small plain system font for the login message text.
            font3 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        }
        return font3;
    }

    /**
     * Returns an initiliazed instance of backCommand24 component.
     * @return the initialized component instance
     */
    public Command getBackCommand24() {
        if (backCommand24 == null) {
            backCommand24 = new Command("Back", Command.BACK, 0);
        }
        return backCommand24;
    }

    /**
     * Returns an initiliazed instance of KeywordSearchSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getKeywordSearchSplash() {
        if (KeywordSearchSplash == null) {
            // Message for an empty keyword search, with a back command to the keyword form.
            KeywordSearchSplash = new SplashScreen(getDisplay());
            KeywordSearchSplash.setTitle("KeywordSearchStatus");
            KeywordSearchSplash.addCommand(getBackCommand24());
            KeywordSearchSplash.setCommandListener(this);
            KeywordSearchSplash.setText("No such profile..");
        }
        return KeywordSearchSplash;
    }

    /**
     * Returns an initiliazed instance of MatchProfileWaitScreen component.
     * @return the initialized component instance
     */
    public WaitScreen getMatchProfileWaitScreen() {
        if (MatchProfileWaitScreen == null) {
            // Runs task6; only its success command is handled, so on failure the screen task6
            // switched to stays shown.
            MatchProfileWaitScreen = new WaitScreen(getDisplay());
            MatchProfileWaitScreen.setTitle("MatchProfile");
            MatchProfileWaitScreen.setCommandListener(this);
            MatchProfileWaitScreen.setText("Loading.Pease wait..");
            MatchProfileWaitScreen.setTask(getTask6());
        }
        return MatchProfileWaitScreen;
    }

    public SimpleCancellableTask getTask6() {
        if (task6 == null) {
            task6 = new SimpleCancellableTask();
            task6.setExecutable(new Executable() {
                public void execute() throws Exception {
                  try{
                          // Requests profiles matching the signed-in user by ID.
                          url="http://matrimony-portal.example/mobileapp/matching_profiles.php?id="+ID;

                           System.out.println("MATCH url"+url);
                           RequestResponse re=new RequestResponse();
                            result=re.response(url);

                             System.out.println("keywordsearchresult:"+result);

                            // Fills the shared profile arrays and nulls the list form, as for
                            // keyword search.
                            keywordSearchProcess(result);

                            // The not-found reply clears the keyword field, switches to the
                            // matching message itself because the failure command is not handled
                            // for this wait screen, and throws.
                            if(result.trim().equals("Matching profiles not found")){
                              getTextField3().setString("");
                              switchDisplayable(alert, getMatchProfileSplash());
                              throw new Exception(result.trim());
                            }

                            }
                    catch(Exception e){
                    System.out.println(e.getMessage());
                    throw e;
                    }

                }
            });
        }
        return task6;
    }

    /**
     * Returns an initiliazed instance of NetworkConnection component.
     * @return the initialized component instance
     */
    public SplashScreen getNetworkConnection() {
        if (NetworkConnection == null) {
            // Network message with no back command; commandAction ends the application when it is
            // dismissed.
            NetworkConnection = new SplashScreen(getDisplay());
            NetworkConnection.setTitle("Network Status");
            NetworkConnection.setCommandListener(this);
            NetworkConnection.setText("Network unavailable..");
        }
        return NetworkConnection;
    }

    /**
     * Returns an initiliazed instance of MatchProfileSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getMatchProfileSplash() {
        if (MatchProfileSplash == null) {
            // Message for no matching profiles, with a back command to the home screen.
            MatchProfileSplash = new SplashScreen(getDisplay());
            MatchProfileSplash.setTitle("MatchProfile");
            MatchProfileSplash.addCommand(getBackCommand25());
            MatchProfileSplash.setCommandListener(this);
            MatchProfileSplash.setText("No matching profile..");
        }
        return MatchProfileSplash;
    }

    /**
     * Returns an initiliazed instance of backCommand25 component.
     * @return the initialized component instance
     */
    public Command getBackCommand25() {
        if (backCommand25 == null) {
            backCommand25 = new Command("Back", Command.BACK, 0);
        }
        return backCommand25;
    }

    /**
     * Returns an initiliazed instance of backCommand26 component.
     * @return the initialized component instance
     */
    public Command getBackCommand26() {
        if (backCommand26 == null) {
            backCommand26 = new Command("Back", Command.BACK, 0);
        }
        return backCommand26;
    }

    /**
     * Returns an initiliazed instance of IdSearchSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getIdSearchSplash() {
        if (IdSearchSplash == null) {
            // Message for an unknown profile id, with a back command to the id search form.
            IdSearchSplash = new SplashScreen(getDisplay());
            IdSearchSplash.setTitle("ProfileIdSearching");
            IdSearchSplash.addCommand(getBackCommand26());
            IdSearchSplash.setCommandListener(this);
            IdSearchSplash.setText("No such profile..");
        }
        return IdSearchSplash;
    }

    /**
     * Returns an initiliazed instance of ExpressIntrestCmd component.
     * @return the initialized component instance
     */
    public Command getExpressIntrestCmd() {
        if (ExpressIntrestCmd == null) {
            ExpressIntrestCmd = new Command("Ok", Command.OK, 0);
        }
        return ExpressIntrestCmd;
    }

    /**
     * Returns an initiliazed instance of ExpressIntrest component.
     * @return the initialized component instance
     */
    public Form getExpressIntrest() {
        if (ExpressIntrest == null) {
            // Holds the reasons choice group; the send command starts task7, which reads the
            // selections.
            ExpressIntrest = new Form("Express Intrest", new Item[] { getChoiceGroup() });
            ExpressIntrest.addCommand(getSendCmd());
            ExpressIntrest.addCommand(getBackCommand27());
            ExpressIntrest.setCommandListener(this);
        }
        return ExpressIntrest;
    }

    /**
     * Returns an initiliazed instance of choiceGroup component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup() {
        if (choiceGroup == null) {
            // MULTIPLE allows any subset of reasons, including none; task7 joins whatever is
            // selected.
            choiceGroup = new ChoiceGroup("Reasons:",ChoiceGroup.MULTIPLE);
            choiceGroup.append("Interested in your profile. Would like to know more about you. Please \"Accept\" if you are interested too.", null);
            choiceGroup.append("I feel we have a lot in common. Please go through my profile and reply to my interest.", null);
            choiceGroup.append("My parents and I like your profile. Please send me your contact details.", null);
            choiceGroup.append("Our children\\'s profiles seem to match. Please \"Accept\" if you want us to contact you further.", null);
            choiceGroup.append("You are the kind of person we have been searching for. Please send us your contact details.", null);
            // Five flags for five reasons, all unselected at creation; later selections persist
            // because the group is cached.
            choiceGroup.setSelectedFlags(new boolean[] { false, false, false, false, false });
        }
        return choiceGroup;
    }

    /**
     * Returns an initiliazed instance of SendCmd component.
     * @return the initialized component instance
     */
    public Command getSendCmd() {
        if (SendCmd == null) {
            SendCmd = new Command("Ok", Command.OK, 0);
        }
        return SendCmd;
    }

    /**
     * Returns an initiliazed instance of backCommand27 component.
     * @return the initialized component instance
     */
    public Command getBackCommand27() {
        if (backCommand27 == null) {
            backCommand27 = new Command("Back", Command.BACK, 0);
        }
        return backCommand27;
    }

    /**
     * Returns an initiliazed instance of ExpressIntrestWaiting component.
     * @return the initialized component instance
     */
    public WaitScreen getExpressIntrestWaiting() {
        if (ExpressIntrestWaiting == null) {
            // Runs task7; success shows the confirmation and failure leaves the wait screen shown.
            ExpressIntrestWaiting = new WaitScreen(getDisplay());
            ExpressIntrestWaiting.setTitle("ExpressIntrest");
            ExpressIntrestWaiting.setCommandListener(this);
            ExpressIntrestWaiting.setText("Please wait...");
            ExpressIntrestWaiting.setTask(getTask7());
        }
        return ExpressIntrestWaiting;
    }

    /**
     * Returns an initiliazed instance of backCommand28 component.
     * @return the initialized component instance
     */
    public Command getBackCommand28() {
        if (backCommand28 == null) {
            backCommand28 = new Command("Back", Command.BACK, 0);
        }
        return backCommand28;
    }

    /**
     * Returns an initiliazed instance of SuccessSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getSuccessSplash() {
        if (SuccessSplash == null) {
            // Confirmation screen whose back command returns to the viewed profile.
            SuccessSplash = new SplashScreen(getDisplay());
            SuccessSplash.setTitle("status message");
            SuccessSplash.addCommand(getBackCommand28());
            SuccessSplash.setCommandListener(this);
            SuccessSplash.setText("Successfully send.");
        }
        return SuccessSplash;
    }

    /**
     * Returns an initiliazed instance of task7 component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask7() {
        if (task7 == null) {
            task7 = new SimpleCancellableTask();
            task7.setExecutable(new Executable() {
                public void execute() throws Exception {
                    // Reset on every run so reasons from an earlier send are not carried over.
                    mes="";
                    // Joins the selected reasons in list order, each followed by a space: choosing
                    // rows 0 and 2 gives "reason0 reason2 ".
                    for(int i=0;i<choiceGroup.size();i++){
                        if(choiceGroup.isSelected(i)){
                            mes=mes+choiceGroup.getString(i)+" ";
                        }
                    }
                    // The trailing space is trimmed before encoding. ID is the sender, and sId,
                    // the receiver, is the profile from the last id search. With no reason
                    // selected the message parameter is empty.
                    url="http://matrimony-portal.example/mobileapp/exp_insert.php?from_id="+ID+"&to_id="+sId+"&message="+encode(mes.trim());
                    RequestResponse re=new RequestResponse();
                    result=re.response(url);
                    // The reply is only logged; task7 does not inspect it, so the wait screen
                    // reports success unless the request itself throws.
                    System.out.println("express result:"+result);
                }
            });
        }
        return task7;
    }

    /**
     * Returns an initiliazed instance of LogoutCmd component.
     * @return the initialized component instance
     */
    public Command getLogoutCmd() {
        if (LogoutCmd == null) {
            LogoutCmd = new Command("Log out", Command.OK, 0);
        }
        return LogoutCmd;
    }

    /**
     * Returns an initiliazed instance of ViewCmd component.
     * @return the initialized component instance
     */
    public Command getViewCmd() {
        if (ViewCmd == null) {
            ViewCmd = new Command("View", Command.OK, 0);
        }
        return ViewCmd;
    }

    /**
     * Returns an initiliazed instance of backCommand29 component.
     * @return the initialized component instance
     */
    public Command getBackCommand29() {
        if (backCommand29 == null) {
            backCommand29 = new Command("Back", Command.BACK, 0);
        }
        return backCommand29;
    }

    /**
     * Returns an initiliazed instance of IntrestView component.
     * @return the initialized component instance
     */
    public Form getIntrestView() {
        if (IntrestView == null) {
            // Rebuilt after each intrestViewProcess, which nulls the field. It reads intthumb,
            // intname and intmessage up to pCount, so it must follow that parser rather than
            // keywordSearchProcess.
            IntrestView = new Form("form");
            IntrestView.addCommand(getBackCommand14());
            IntrestView.setCommandListener(this);
            intPhoto=new Image[pCount];
            // All photos are fetched first; the next loop appends each photo, then a name line and
            // a message line.
            for(int i=0;i<pCount;i++){
               intPhoto[i]=RequestResponse.getImageFromUrl(intthumb[i]);
            }
            
            for (int i=0;i<pCount;i++){
               IntrestView.append(intPhoto[i]);
               IntrestView.append("Name : "+intname[i]);
               IntrestView.append("message : "+intmessage[i]);

           }
        }
        return IntrestView;
    }

    /**
     * Returns an initiliazed instance of IntrestWait component.
     * @return the initialized component instance
     */
    public WaitScreen getIntrestWait() {
        if (IntrestWait == null) {
            // Runs task8; failure shows the interest message screen and success the rebuilt entry
            // form.
            IntrestWait = new WaitScreen(getDisplay());
            IntrestWait.setTitle("Waitng");
            IntrestWait.setCommandListener(this);
            IntrestWait.setText("Please wait..");
            IntrestWait.setTask(getTask8());
        }
        return IntrestWait;
    }

    /**
     * Returns an initiliazed instance of IntrestSplash component.
     * @return the initialized component instance
     */
    public SplashScreen getIntrestSplash() {
        if (IntrestSplash == null) {
            // Message screen whose back command returns to the interest list.
            IntrestSplash = new SplashScreen(getDisplay());
            IntrestSplash.setTitle("Message");
            IntrestSplash.addCommand(getBackCommand29());
            IntrestSplash.setCommandListener(this);
            IntrestSplash.setText("No such profile..");
        }
        return IntrestSplash;
    }

    /**
     * Returns an initiliazed instance of task8 component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask8() {
        if (task8 == null) {
            task8 = new SimpleCancellableTask();
            task8.setExecutable(new Executable() {
                public void execute() throws Exception {

                            // index 3 of the interest list is an empty separator entry
                            if(index==0){
                                       // Rows 0 to 2 request entries the user sent, with ID as
                                       // from_id: all sent, accepted and pending.
                                       url="http://matrimony-portal.example/mobileapp/exp_send.php?from_id="+ID;
                            }
                            else if(index==1){
                                 url="http://matrimony-portal.example/mobileapp/exp_accepted_send.php?from_id="+ID;
                            }
                            else if(index==2){
                                 url="http://matrimony-portal.example/mobileapp/exp_pending_send.php?from_id="+ID;
                            }
                            else if(index==4){
                                 // Rows 4 to 6 request entries the user received, with ID as
                                 // to_id: all received, accepted and pending.
                                 url="http://matrimony-portal.example/mobileapp/exp_rec.php?to_id="+ID;
                            }
                           else if(index==5){
                                 url="http://matrimony-portal.example/mobileapp/exp_accepted_rec.php?to_id="+ID;
                            }
                            else if(index==6){
                                 url="http://matrimony-portal.example/mobileapp/exp_pending_rec.php?to_id="+ID;
                            }

                          System.out.println("Intrest url"+url);

                          RequestResponse re=new RequestResponse();
                          result=re.response(url);

                           System.out.println("intrest result:"+result);
                          // Parses before the not-found check; on that reply parsing fails inside
                          // intrestViewProcess, which only logs, so the previous entries stay
                          // cached.
                          intrestViewProcess(result);

                          // The not-found reply clears the keyword field, shows the message, and
                          // throws so the wait screen reports failure, which shows the same
                          // message.
                          if(result.trim().equals("profile not found")){
                              getTextField3().setString("");
                              switchDisplayable(alert, getIntrestSplash());
                              throw new Exception(result.trim());
                            }

                    }

            });
        }
        return task8;
    }

    /**
     * Returns an initiliazed instance of task9 component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask9() {
        if (task9 == null) {
            task9 = new SimpleCancellableTask();
            task9.setExecutable(new Executable() {
                public void execute() throws Exception {
                    // Requests the signed-in user's messages by ID; the reply has the same shape
                    // as the interest entries and is parsed by the same method.
                    url="http://matrimony-portal.example/mobileapp/messages.php?id="+ID;
                    RequestResponse re=new RequestResponse();
                    result=re.response(url);
                    System.out.println("messages result:"+result);
                    intrestViewProcess(result);
                }
            });
        }
        return task9;
    }

    /**
     * Returns an initiliazed instance of ShortlistWait component.
     * @return the initialized component instance
     */
    public WaitScreen getShortlistWait() {
        if (ShortlistWait == null) {
            // Runs task4; only its success command is handled, showing the profile list.
            ShortlistWait = new WaitScreen(getDisplay());
            ShortlistWait.setTitle("Shortlist");
            ShortlistWait.setCommandListener(this);
            ShortlistWait.setText("Loading.Please wait..");
            ShortlistWait.setTask(getTask4());
        }
        return ShortlistWait;
    }

    /**
     * Returns an initiliazed instance of MessageWait component.
     * @return the initialized component instance
     */
    public WaitScreen getMessageWait() {
        if (MessageWait == null) {
            // Runs task9; only its success command is handled, showing the entry form.
            MessageWait = new WaitScreen(getDisplay());
            MessageWait.setTitle("Messages");
            MessageWait.setCommandListener(this);
            MessageWait.setText("Loading.Please wait..");
            MessageWait.setTask(getTask9());
        }
        return MessageWait;
    }

    /**
     * Encodes a value for a URL's query: letters, digits, '.' and '-' stay, the rest become %XX,
     * each byte of their UTF-8 form.
     */
    private String encode(String value) throws IOException {
        StringBuffer encoded = new StringBuffer();
        String hex = "0123456789ABCDEF";
        // Encoding to UTF-8 first means a non-ASCII character becomes several escapes: "é" is
        // bytes C3 A9 and becomes "%C3%A9". An unsupported encoding would raise
        // UnsupportedEncodingException, an IOException, hence the throws clause.
        byte[] bytes = value.getBytes("UTF-8");
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte into 0 to 255, so byte -61 becomes 195 (0xC3)
            // and indexes the hex table correctly.
            char c = (char) (bytes[i] & 0xFF);
            // Only ASCII letters, digits, '.' and '-' pass through; everything else, including
            // '_', '~' and space, is escaped.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-') {
                encoded.append(c);
            } else {
                // The high and low four bits index the hex digits: '&' (0x26) becomes "%26" and
                // space (0x20) becomes "%20".
                encoded.append('%').append(hex.charAt((c >> 4) & 15)).append(hex.charAt(c & 15));
            }
        }
        return encoded.toString();
    }

    public Display getDisplay() {
        // Looks the display up from this MIDlet on every call instead of caching it.
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // Clears the current screen, runs the empty destroyApp, and then tells the platform the
        // MIDlet has ended.
        switchDisplayable(null, null);
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // A resume keeps the current screen, because resumeMIDlet does nothing; only a first start
        // shows the splash screen.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
        midletPaused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        midletPaused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }

    private void homeProfile(String vl) throws Exception {
        try{
         // Expects an object with a "profile" array. The loop leaves json_data at the last
         // element, so with several elements only the last one's values are used. With an empty
         // array json_data keeps its previous value, which on a first login is null and makes the
         // next line throw.
         jObject = new JSONObject(vl);
         JSONArray jArray = jObject.getJSONArray("profile");
         for (int i=0; i < jArray.length(); i++){
             json_data = jArray.getJSONObject(i);         
         }

         // getString throws JSONException when a key is missing; that and any other exception are
         // logged and rethrown, so task1 fails and the login message is shown.
         ID=json_data.getString("ID");
         System.out.println("ID: "+ID);

         ProfileId=json_data.getString("ProfileId");

         Name=json_data.getString("Name");
         System.out.println("///////////////");
         System.out.println("second time"+Name+ProfileId);

         Gender=json_data.getString("Gender");

         age=json_data.getString("age");

         Profilephoto=json_data.getString("photo");

         religion=json_data.getString("religion");

         caste=json_data.getString("caste");

         state=json_data.getString("state");

         NumOfMessages=json_data.getString("NumOfMessages");

         NumOfExpress=json_data.getString("NumOfExpress");

          NumOfShortlist=json_data.getString("NumOfShortlist");
          // Discards the cached home screen only after every field has been read, so
          // getHomeProfile rebuilds it with the new name and photo.
          HomeProfile=null;

        }
        catch(Exception e){
           e.printStackTrace();
           throw e;
        }


     }

    public void searchByPid(String vl){
        try{
         // Same pattern as homeProfile: only the last element of "profile" is read. Only
         // JSONException is caught, and it is just logged, so the caller continues.
         jObject = new JSONObject(vl);
         JSONArray jArray = jObject.getJSONArray("profile");
         for (int i=0; i < jArray.length(); i++){
             json_data = jArray.getJSONObject(i);
         }
         // Fields are copied one by one; if a key is missing partway, the earlier fields hold the
         // new profile while the later ones keep the old one, and ViewProfile is not discarded.
         sId=json_data.getString("Id");
         sprofile_id=json_data.getString("profile_id");
         snam=json_data.getString("name");
         sgender=json_data.getString("gender");
         sage=json_data.getString("age");
         sheight=json_data.getString("height");
         sweight=json_data.getString("weight");
         sbody_type=json_data.getString("body_type");
         scomplexion=json_data.getString("complexion");
         sbody_status=json_data.getString("body_status");
         smother_tongue=json_data.getString("mother_tongue");
         smarital_status=json_data.getString("marital_status");
         sreligion=json_data.getString("religion");
         scaste=json_data.getString("caste");
         ssub_caste=json_data.getString("sub_caste");
         sabout_me=json_data.getString("about_me");
         squalification=json_data.getString("qualification");
         squalif_details=json_data.getString("qualif_details");
         sprofession=json_data.getString("profession");
         sprofession_details=json_data.getString("profession_details");
         sworking_place=json_data.getString("working_place");
         spaid=json_data.getString("paid");
         sPqualification=json_data.getString("Pqualification");
         sPprofession=json_data.getString("Pprofession");
         sPheight1=json_data.getString("Pheight1");
         sPheight2=json_data.getString("Pheight2");
         sPweight=json_data.getString("Pweight");
         sPage_1=json_data.getString("Page_1");
         sPage_2=json_data.getString("Page_2");
         sPdistrict=json_data.getString("Pdistrict");
         sPstate=json_data.getString("Pstate");
         scity=json_data.getString("city");
         sCdistrict=json_data.getString("Cdistrict");
         sCstate=json_data.getString("Cstate");
         scountry=json_data.getString("country");
         sphoto=json_data.getString("photo");
         sthumb=json_data.getString("thumb");
         // Removes the old items and drops the form, so getViewProfile rebuilds it with the new
         // name, id and thumbnail.
         if(ViewProfile!=null) ViewProfile.deleteAll();
         ViewProfile=null;
        }
        catch(JSONException e){
          e.printStackTrace();
        }
    }

   public void keywordSearchProcess(String vl){
       try{
         jObject = new JSONObject(vl);
         JSONArray jArray = jObject.getJSONArray("profile");
         // pCount and the seven arrays are replaced before the loop. A parse error inside the loop
         // leaves some entries null and skips nulling KeywordSearchList1, so the old list form
         // stays cached.
         pCount=jArray.length();
         kphotourl=new String[pCount];
         kcaste=new String[pCount];
            kname=new String[pCount];
            kreligion=new String[pCount];
            kpid=new String[pCount];
            kage=new String[pCount];
            kcount=new String[pCount];

         for (int i=0; i < jArray.length(); i++){
             json_data = jArray.getJSONObject(i);
             // Copies each profile's thumbnail URL, id, name, religion, caste, age and count into
             // index i of the parallel arrays.
             kphotourl[i]=json_data.getString("thumb");
             kpid[i]=json_data.getString("profile_id");
             kname[i]=json_data.getString("name");
             kreligion[i]=json_data.getString("religion");
             kcaste[i]=json_data.getString("caste");
             kage[i]=json_data.getString("age");
             kcount[i]=json_data.getString("Count");

              // Overwritten on every pass, so it ends with the last profile's count.
              count=json_data.getString("Count");
         }
         // Reached only after every element parsed, forcing getKeywordSearchList1 to rebuild from
         // the new arrays.
         KeywordSearchList1=null;



        }
        catch(JSONException e){
          e.printStackTrace();
        }
   }

    public void intrest(String vl){
       try{
         jObject = new JSONObject(vl);
         JSONArray jArray = jObject.getJSONArray("profile");
         
         // Only the last element of "profile" is kept, so the counts come from that element.
         for (int i=0; i < jArray.length(); i++){
             json_data = jArray.getJSONObject(i);
             
         }
                 
                   // Six counts are copied in order; a missing key stops the copy there, leaves
                   // the later counts and the cached IntrestList unchanged, and the exception is
                   // only logged.
                   expfrom=json_data.getString("expfrom");
                   expaccepted=json_data.getString("expaccepted");
                   exppending=json_data.getString("exppending");
                   expto=json_data.getString("expto");
                   expaccepted1=json_data.getString("expaccepted1");
                   expdeclined=json_data.getString("expdeclined");
                   System.out.println("count values:"+json_data.getString("expfrom")+json_data.getString("expaccepted")+json_data.getString("exppending"));
                   // Forces getIntrestList to rebuild its row labels with the new counts.
                   IntrestList=null;
         
       }
       catch(Exception ex){
            System.out.println(ex.getMessage());
       }
   }

    public void intrestViewProcess(String vl){
       try{
         jObject = new JSONObject(vl);
         JSONArray jArray = jObject.getJSONArray("profile");
         // pCount and the three arrays are replaced before the loop. A parse error inside the loop
         // leaves some entries null and keeps the old IntrestView cached.
         pCount=jArray.length();
         intname=new String[pCount];
         intthumb=new String[pCount];
         intmessage=new String[pCount];


         for (int i=0; i < jArray.length(); i++){
             json_data = jArray.getJSONObject(i);
             // Copies each entry's thumbnail URL, name and message into index i of the parallel
             // arrays.
             intthumb[i]=json_data.getString("thumb");
             intname[i]=json_data.getString("name");
             intmessage[i]=json_data.getString("message");
             System.out.println(intthumb[i]+intname[i]+intmessage[i]);

         }
         // Reached only after every element parsed, forcing getIntrestView to rebuild with the new
         // entries.
         IntrestView=null;




        }
        catch(JSONException e){
          e.printStackTrace();
        }
   }


}
