/*
 * Builds the help texts for a scoring type, whose ordinal is used with the topic ids as query
 * arguments. One query reads the text lines of each subtopic and a second reads the subtopic
 * names, both limited to the given topics. Lines are matched to subtopics by id and joined into
 * one text each. The result pairs each subtopic name with its text, in topic_order.
 * buildHelpTopicsDefault drops the topic list when bit 2 of its mask is set, and never limits to
 * main topics.
 */
package app.bidding.viewmodel;

import androidx.lifecycle.ViewModel;

import app.bridge.bidding.ScoringType;

import app.bridge.ui.BidRepository;

import app.codec.CardCodec;

import app.db.cursor.CursorEntityMapper;

import app.help.TopicText;

import app.util.ViewBindings;

import bid.storage.LineRowMapper;
import bid.storage.SubtopicNameMapper;
import bid.storage.SystemsHelpSubtopic;
import bid.storage.SystemsHelpText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HelpTopicLoader extends ViewModel {
    /**
     * When mainOnly is true, both queries keep only rows with show_in_main set. The placeholder
     * values come from BidRepository.buildArgs(topicIds, ordinal).
     */
    public static List buildHelpTopics(ScoringType scoringType, int[] topicIds, boolean mainOnly) {
        String mainFilter;
        String subtopicMainFilter;
        ArrayList topics = new ArrayList();
        int ordinal = scoringType.ordinal();
        // Every fragment appended to the query ends with a space, so the clauses join into valid
        // SQL.
        StringBuilder lineQuery = new StringBuilder("SELECT hts.subtopic_id, hll.line, hll.text FROM bs_help_topic_subtopic hts INNER JOIN bs_help_line_loc hll ON hts.subtopic_id = hll.subtopic_id AND hll.lang = ? WHERE hts.topic_id = ? ");
        if (mainOnly) {
            mainFilter = "AND hts.show_in_main = 1 ";
        } else {
            mainFilter = "";
        }
        lineQuery.append(mainFilter);
        lineQuery.append(BidRepository.buildTopicFilter(topicIds));
        // Sorting by topic_order and then line puts each subtopic's lines in order, and the filter
        // below keeps that order.
        lineQuery.append("ORDER BY hts.topic_order, hll.line");
        String lineSql = lineQuery.toString();
        List queryArgs = ViewBindings.mutableListOf(new String[]{String.valueOf(ordinal)});
        if (topicIds != null) {
            for (int topicId : topicIds) {
                queryArgs.add(String.valueOf(topicId));
            }
        }
        String[] lineArgs = BidRepository.buildArgs(topicIds, ordinal);
        LineRowMapper lineMapper = SystemsHelpText.Companion;
        Iterable lineRows = BidRepository.query(lineSql, lineArgs, new CursorEntityMapper(10, lineMapper));
        ArrayList lines = new ArrayList();
        // Only rows mapped to SystemsHelpText are kept; any other row from the query is dropped.
        for (Object row : lineRows) {
            if (row instanceof SystemsHelpText) {
                lines.add(row);
            }
        }
        StringBuilder subtopicQuery = new StringBuilder("SELECT hts.subtopic_id, hsl.subtopic_name FROM bs_help_topic_subtopic hts INNER JOIN bs_help_subtopic_loc hsl ON hts.subtopic_id = hsl.subtopic_id AND hsl.lang = ? WHERE hts.topic_id = ? ");
        if (mainOnly) {
            subtopicMainFilter = "AND hts.show_in_main = 1 ";
        } else {
            subtopicMainFilter = "";
        }
        subtopicQuery.append(subtopicMainFilter);
        subtopicQuery.append(BidRepository.buildTopicFilter(topicIds));
        // This ordering sets the order of the returned topics.
        subtopicQuery.append("ORDER BY hts.topic_order");
        String subtopicSql = subtopicQuery.toString();
        String[] subtopicArgs = BidRepository.buildArgs(topicIds, ordinal);
        SubtopicNameMapper subtopicMapper = SystemsHelpSubtopic.Companion;
        Iterable subtopicRows = BidRepository.query(subtopicSql, subtopicArgs, new CursorEntityMapper(9, subtopicMapper));
        ArrayList subtopics = new ArrayList();
        for (Object row : subtopicRows) {
            if (row instanceof SystemsHelpSubtopic) {
                subtopics.add(row);
            }
        }
        // For each subtopic, the full line list is scanned for rows with the same subtopicId.
        Iterator it = subtopics.iterator();
        while (it.hasNext()) {
            SystemsHelpSubtopic systemsHelpSubtopic = (SystemsHelpSubtopic) it.next();
            ArrayList subtopicLines = new ArrayList();
            for (Object line : lines) {
                if (((SystemsHelpText) line).subtopicId == systemsHelpSubtopic.subtopicId) {
                    subtopicLines.add(line);
                }
            }
            // A separator follows each line except the last. Lines "a" and "b" give lastIndex 1
            // and the text "a", separator, "b". A subtopic with no lines gives lastIndex -1 and an
            // empty text, and it is still added.
            int lastIndex = ViewBindings.lastIndex(subtopicLines);
            // Join the subtopic's lines, separated by the platform line separator
            Iterator lineIterator = subtopicLines.iterator();
            int index = 0;
            String text = "";
            while (lineIterator.hasNext()) {
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so it goes negative only after int overflow,
                // which throwIndexOverflow reports.
                if (index >= 0) {
                    String lineText = ((SystemsHelpText) lineIterator.next()).text;
                    text = text + lineText;
                    if (index != lastIndex) {
                        String separator = System.getProperty("line.separator");
                        text = text + separator;
                    }
                    index = nextIndex;
                } else {
                    ViewBindings.throwIndexOverflow();
                    throw null;
                }
            }
            int subtopicId = systemsHelpSubtopic.subtopicId;
            String subtopicName = systemsHelpSubtopic.subtopicName;
            topics.add(new TopicText(subtopicName, text));
        }
        return CardCodec.toList(topics);
    }

    /**
     * Example: defaultsMask 3 gives 3 & 2 = 2, so topicIds is passed as null. A mask of 1 keeps
     * the given ids. In every case mainOnly is false.
     */
    public static List buildHelpTopicsDefault(ScoringType scoringType, int[] topicIds, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            topicIds = null;
        }
        return buildHelpTopics(scoringType, topicIds, false);
    }
}
