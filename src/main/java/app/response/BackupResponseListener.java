package app.response;

import network.ResponseListener;

/**
 * Receives the reply of a backup request (the backup server's answers, read by kind in the
 * handler that implements it).
 */
public interface BackupResponseListener extends ResponseListener {
}
