/*
 * Integration tests that drive BaseService through PersonService inside the example Spring Boot
 * application, covering saving, updating, deleting, QueryWrapper filters and paging. Every test
 * starts from an empty table because deleteAll runs before each one, so counts and name lists
 * depend only on what that test saves. Assertions on name lists expect rows back in the order they
 * were saved.
 */
package pro.elbebex.core.base.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;

import pro.elbebex.core.base.example.ExampleApplication;
import pro.elbebex.core.base.example.Person;
import pro.elbebex.core.base.example.PersonRepository;
import pro.elbebex.core.base.example.PersonService;
import pro.elbebex.core.base.query.QueryWrapper;

@SpringBootTest(classes = ExampleApplication.class)
class BaseServiceTest {

    @Autowired
    PersonService service;

    @Autowired
    PersonRepository repository;

    @BeforeEach
    void empty() {
        repository.deleteAll();
    }

    /**
     * Saves one Person per name in a single saveAll call and returns the saved entities, whose
     * generated ids the tests then use.
     */
    List<Person> save(String... names) {
        return service.saveAll(Arrays.stream(names).map(Person::new).collect(Collectors.toList()));
    }

    static List<String> names(List<Person> people) {
        return people.stream().map(Person::getFirstName).collect(Collectors.toList());
    }

    static QueryWrapper<Person> where() {
        return new QueryWrapper<>();
    }

    @Test
    void savesUpdatesAndReads() {
        Person alice = service.save(new Person("Alice"));
        List<Person> others = save("Bob", "Carol", "Dora");
        alice.setFirstName("Alicia");
        // update, saveOrUpdate and updateAll are each applied to an entity that is already saved,
        // while Dora is left unchanged for comparison.
        service.update(alice);
        others.get(0).setFirstName("Bobby");
        service.saveOrUpdate(others.get(0));
        others.get(1).setFirstName("Caro");
        service.updateAll(others.subList(1, 2));
        assertEquals("Alicia", service.getById(alice.getId()).getFirstName());
        assertEquals(List.of("Alicia", "Bobby", "Caro", "Dora"), names(service.getAll()));
        assertEquals(4, service.count());
        // A missing id yields null rather than an exception.
        assertNull(service.getById(-1L));
    }

    @Test
    void deletes() {
        List<Person> people = save("Alice", "Bob", "Carol", "Dora", "Eve");
        service.delete(people.get(0));
        service.deleteById(people.get(1).getId());
        service.deleteByIds(List.of(people.get(2).getId()));
        service.deleteByIds(new Long[] {people.get(3).getId()});
        assertEquals(List.of("Eve"), names(service.getAll()));
        // Deleting an id that is already gone throws, whereas getById on a missing id returns
        // null.
        assertThrows(EmptyResultDataAccessException.class, () -> service.deleteById(people.get(0).getId()));
    }

    @Test
    void queries() {
        save("Alice", "Bob", "Carol", "Dora");
        assertEquals(List.of("Bob"), names(service.getAll(where().eq("firstName", "Bob"))));
        // like matches the term anywhere in the value: 'o' hits Bob, Carol and Dora but not Alice.
        assertEquals(List.of("Bob", "Carol", "Dora"), names(service.getAll(where().like("firstName", "o"))));
        assertEquals(List.of("Alice", "Dora"), names(service.getAll(where().in("firstName", List.of("Dora", "Alice")))));
        assertEquals(List.of("Bob", "Carol"), names(service.getAll(where().notIn("firstName", List.of("Dora", "Alice")))));
        // An empty notIn list excludes nothing, so all four rows match.
        assertEquals(4, service.getAll(where().notIn("firstName", List.of())).size());
        // Chained conditions combine as AND: like 'o' leaves Bob, Carol and Dora, notIn Bob leaves
        // Carol and Dora, and in Alice or Carol leaves only Carol.
        QueryWrapper<Person> several = where().like("firstName", "o").notIn("firstName", List.of("Bob"))
                .in("firstName", List.of("Alice", "Carol"));
        assertEquals(List.of("Carol"), names(service.getAll(several)));
        // With three matches, getOne returns the first, Bob, rather than failing.
        assertEquals("Bob", service.getOne(where().like("firstName", "o")).getFirstName());
        assertNull(service.getOne(where().eq("firstName", "Eve")));
    }

    @Test
    void pages() {
        save("Alice", "Bob", "Carol", "Dora");
        Page<Person> matching = service.page(PageRequest.of(0, 2), where().like("firstName", "o"));
        assertEquals(List.of("Bob", "Carol"), names(matching.getContent()));
        // The total counts all three matches even though the page of size 2 holds only Bob and
        // Carol.
        assertEquals(3, matching.getTotalElements());
        Page<Person> all = service.page(PageRequest.of(0, 3));
        assertEquals(List.of("Alice", "Bob", "Carol"), names(all.getContent()));
        assertEquals(4, all.getTotalElements());
    }
}
