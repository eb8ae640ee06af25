// Stand-in for Firebase Installations' FirebaseInstallationsApi (not served): called members only.
package identity;

import app.tasks2.Task;

public interface IdProvider {
    Task getId();

    Task getToken();
}
