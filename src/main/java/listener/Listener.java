package listener;

import androidx.activity.m_2;

/**
 * Single-method callback that is handed one m_2 result per call.
 */
public interface Listener {
    void accept(m_2 result);
}
